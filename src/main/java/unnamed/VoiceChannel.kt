/*
 * Runs one voice session over an encrypted channel: a handshake picks a codec, and then the two
 * sides take turns talking. A local talk can be refused, preempted or ended by the peer. start()
 * queues the handshake and launches three coroutines in a private scope: a reader that decodes
 * each payload into handlePacket, a sender that drains two queues into the channel, and a
 * heartbeat that pings, resends the network state and enforces timeouts. Turn state lives in one
 * flow guarded by stateLock, the queues are guarded by queueLock, and the jitter data is guarded
 * by the estimator's own lock. Each outgoing talk gets a new talkId, and the sender drops frames
 * tagged with a talkId at or below ackedTalkId, so a talk ended through stopSpeaking, handleBusy
 * or preemption loses its queued audio. Passive channels never talk or send state, and they filter
 * which errors and messages reach the listener.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * clock drives all timing here, and jitterClock is passed only to the estimator. stateSupplier
 * gives the local network state that non-passive channels report, and feedback is called with
 * every state the peer reports.
 */
class VoiceChannel(
    scope: CoroutineScope,
    private val channel: EncryptedChannel,
    @JvmField val outgoing: Boolean,
    private val localKey: ByteArray,
    private val sessionId: String,
    private val capabilities: Int,
    private val timing: TimingConfig,
    context: CoroutineContext,
    val clock: () -> Long = { System.currentTimeMillis() },
    @JvmField val passive: Boolean = true,
    @JvmField val profile: ConnectionProfile?,
    jitterClock: () -> Long = { System.currentTimeMillis() },
    private val stateSupplier: () -> ConnectionState = { ConnectionState.ONLINE },
    private val feedback: (VoiceChannel, ConnectionState) -> Unit = { _, _ -> },
    @JvmField val encrypted: Boolean = false,
    @JvmField val token: String? = null
) {

    // Copies the first 32 bytes of the underlying channel key, zero-padded by copyOf if the key is
    // shorter. receiveAudio compares localKey against it to settle which side yields when both
    // start talking at once.
    @JvmField val keyCopy = channel.channel.key.copyOf(32)
    // This job is a child of the caller's Job, so cancelling the caller's scope stops the loops.
    // Because it is a SupervisorJob, one failing child does not cancel its siblings. close()
    // cancels it to stop all three loops.
    private val scopeJob = SupervisorJob(scope.coroutineContext[Job])
    private val scope = CoroutineScope(scope.coroutineContext + scopeJob + context)
    // Holds the turn state, and every write goes through stateLock. displayState is the same flow
    // under a second name.
    @JvmField val state = MutableStateFlow(PoolStatus.CONNECTING)
    @JvmField val displayState = state
    // Holds the session id the peer sent in its handshake, or null until one arrives. keyView
    // exposes the same flow.
    private val keyFlow = MutableStateFlow<String?>(null)
    @JvmField val keyView = keyFlow
    // Holds the last network state the peer reported in a StatePacket. It stays ONLINE until one
    // arrives.
    private val networkState = MutableStateFlow(ConnectionState.ONLINE)
    val networkView = networkState
    private val pendingNetworkState = MutableStateFlow<ConnectionState?>(null)
    private val jitterEstimator = JitterEstimator(profile, clock, jitterClock)
    // Seeded with an estimate at construction. It is then replaced after every pong, received
    // audio packet, heartbeat tick and written frame.
    @JvmField val qualityState = MutableStateFlow(clock().let { now -> synchronized(jitterEstimator.lock) { jitterEstimator.estimate(now) } })
    val qualityView = qualityState
    // True from beginTalk or sendTalkBurst until the talk ends by any route.
    private val speaking = MutableStateFlow(false)
    val speakingView = speaking
    @JvmField val stateLock = Any()
    private val queueLock = Any()
    // Holds the handshake, state, ping, pong, release, grant and deny packets, which are always
    // written before anything in sendQueue. Both deques are touched only under queueLock.
    private val priorityQueue = ArrayDeque<QueuedFrame>()
    private val sendQueue = ArrayDeque<QueuedFrame>()
    // This channel is conflated, so many trySend calls made before the sender wakes collapse into
    // one wakeup. The sender drains both queues before waiting again, so no frame is left waiting
    // without a signal.
    private val sendSignal = Channel<Unit>(Channel.CONFLATED)
    // Counts audio frames that are queued but not yet taken by the sender. New audio is refused
    // once the count reaches 3000.
    private val pendingCount = AtomicInteger(0)
    @Volatile
    var listener: VoiceListener? = null
    @JvmField val startTime = clock()
    @Volatile
    @JvmField var lastActivity = clock()
    // Time of the last send, read by the heartbeat when it decides whether to ping.
    @Volatile
    private var lastSentTime = clock()
    // Time of the last audio packet or of the last accepted incoming talk. The heartbeat ends
    // receiving when this is older than 12 or 20 seconds.
    @Volatile
    private var lastPacketTime = clock()
    // A 16-bit audio sequence counter, reset to 0 at the start of each talk and wrapping from
    // 65535 to 0. It changes only under stateLock.
    private var sequence = 0
    // Incremented once per outgoing talk. Audio frames carry it so that the sender and sendAudio
    // can tell which talk a frame belongs to.
    @JvmField var talkId = 0
    @Volatile
    @JvmField var codec: VoiceCodec? = null
    @Volatile
    private var ackedTalkId = 0
    private var lastStateSentTime = 0L
    // Together with lastStateSentTime, records the last state sent and when. The heartbeat resends
    // when the supplier's value differs or 8 seconds have passed.
    private var sentNetworkState: ConnectionState? = null
    @Volatile
    @JvmField var ready = false
    @Volatile
    private var closed = false
    @Volatile
    private var started = false
    @Volatile
    private var lastPingTime = 0L
    @Volatile
    private var pendingData: ByteArray? = null
    @Volatile
    private var pendingExtra = 0
    // A timer that returns BUSY to IDLE after 3 seconds. It is cancelled when a new talk starts,
    // when an incoming talk is accepted from state ordinal 1 or 4, or when the channel closes.
    private var talkJob: Job? = null

    // Ends an incoming talk from this side. Unlike stopReceiving it does not call the listener,
    // but it tells the peer with a ReleasePacket, preceded by a fresh state report on non-passive
    // channels.
    fun resetReceiving() {
        var released = false
        synchronized(this.stateLock) {
            if (this.state.value == PoolStatus.RECEIVING) {
                this.state.value = PoolStatus.IDLE
                this.pendingData = null
                this.pendingExtra = 0
                released = true
            }
        }

        // The jitter reset and the packets happen outside stateLock and only if this call actually
        // left RECEIVING, so a second call sends nothing.
        if (released) {
            synchronized(this.jitterEstimator.lock) {
                // Clearing lastSeq makes the next audio packet skip the gap check, which needs
                // lastSeq to be at least 0. lastTime gets the same value that stopReceiving uses.
                this.jitterEstimator.lastSeq = -1
                this.jitterEstimator.lastTime = -4611686018427387904L
            }

            if (!this.passive) {
                this.sendState(this.stateSupplier.invoke())
            }

            this.sendPacket(ReleasePacket)
        }
    }

    // Ends the local talk from this side. Setting ackedTalkId to the current talkId makes the
    // sender drop that talk's queued audio, so the EndTalkPacket, which carries no talkId, is in
    // effect the next thing the peer sees from that talk.
    fun stopSpeaking() {
        var stopped = false
        synchronized(this.stateLock) {
            if (this.speaking.value) {
                this.ackedTalkId = this.talkId
                // speaking may be true while the state is BUSY or already IDLE, so EndTalk is sent
                // only from a real TALKING state.
                if (this.state.value == PoolStatus.TALKING) {
                    this.state.value = PoolStatus.IDLE
                    stopped = true
                }

                this.speaking.value = false
            }
        }

        if (stopped) {
            this.sendPacket(EndTalkPacket)
        }
    }

    // Repeated calls are harmless: the first call flips the state to CLOSED under stateLock, and
    // later calls return at once.
    fun close() {
        val previous: PoolStatus
        synchronized(this.stateLock) {
            previous = this.state.value
            if (previous == PoolStatus.CLOSED) {
                return
            }

            this.state.value = PoolStatus.CLOSED
            // Stops a pending busy timer.
            this.talkJob?.cancel()
        }

        this.speaking.value = false
        // Set before the queues are cleared, because sendPacket and enqueueFrame check it again
        // under queueLock and then add nothing after the clear.
        this.closed = true
        synchronized(this.queueLock) {
            this.priorityQueue.clear()
            this.sendQueue.clear()
        }

        // Closing the signal wakes a waiting sender, which then finds both queues empty and exits.
        this.sendSignal.cancel()

        try {
            closeQuietly(this.channel)
        } catch (e: Exception) {
        }

        // Stops the reader, heartbeat and sender coroutines and any busy timer.
        this.scopeJob.cancel(null)
        // Listener calls use the state captured before closing, so a talk or reception in progress
        // is reported as ended before onClosed.
        val currentListener = this.listener
        if (currentListener != null) {
            if (previous == PoolStatus.TALKING) {
                currentListener.onTalkEnded(this)
            }

            if (previous == PoolStatus.RECEIVING) {
                currentListener.onReceiveEnded(this, false)
            }

            currentListener.onClosed(this)
        }

        this.pendingData = null
        this.pendingExtra = 0
    }

    // Ends an incoming talk after the peer's EndTalkPacket (remote is true) or a heartbeat receive
    // timeout (remote is false). Nothing is sent to the peer; only the listener is told.
    fun stopReceiving(remote: Boolean) {
        synchronized(this.stateLock) {
            if (this.state.value != PoolStatus.RECEIVING) {
                return
            }

            this.state.value = PoolStatus.IDLE
        }

        synchronized(this.jitterEstimator.lock) {
            this.jitterEstimator.lastSeq = -1
            this.jitterEstimator.lastTime = -4611686018427387904L
        }

        val currentListener = this.listener
        if (currentListener != null) {
            currentListener.onReceiveEnded(this, remote)
        }

        this.pendingData = null
        this.pendingExtra = 0
    }

    // Encoding happens before the closed check, so an exception from encodeMessage reaches the
    // caller even on a closed channel. sendControl and sendMessage catch IllegalArgumentException
    // around this call.
    fun sendPacket(packet: Packet) {
        val bytes = encodeMessage(packet)
        this.lastSentTime = this.clock.invoke()
        if (!closed) {
            // These types jump ahead of audio. Everything else, including EndTalk, errors,
            // messages and talk-start packets, waits in FIFO order behind queued audio.
            val priority = packet is HandshakePacket || packet is StatePacket || packet is PingPacket || packet is PongPacket || packet is ReleasePacket || packet is GrantPacket || packet is DenyPacket
            val isState = packet is StatePacket
            val frame = QueuedFrame(bytes, false, null, null, isState)
            synchronized(this.queueLock) {
                // Checked again under the lock because close() may have cleared the queues since
                // the first check.
                if (this.closed) {
                    return
                }

                if (priority) {
                    if (isState) {
                        // a newer state report replaces any that is still queued
                        this.priorityQueue.removeAll { it.isState }
                    }

                    this.priorityQueue.addLast(frame)
                } else {
                    this.sendQueue.addLast(frame)
                }
            }

            this.sendSignal.trySend(Unit)
        }
    }

    // Queues a prebuilt frame on the ordinary queue. It returns false once closed, and callers
    // then undo their pendingCount increment.
    fun enqueueFrame(frame: QueuedFrame): Boolean {
        if (this.closed) {
            return false
        } else {
            synchronized(this.queueLock) {
                if (this.closed) {
                    return false
                }

                this.sendQueue.addLast(frame)
            }

            this.sendSignal.trySend(Unit)
            return true
        }
    }

    fun getQuality(): QualityLevel {
        return this.qualityState.value.level
    }

    // Returns false only before the handshake, for a packet that is not a version-1 handshake or
    // that shares no codec. Every other packet returns true, whether it is handled or ignored.
    fun handlePacket(packet: Packet): Boolean {
        if (!this.ready) {
            if (packet !is HandshakePacket || packet.version != 1) {
                return false
            }

            // Picks the codec from the shared capability bits, and bit 1 (OPUS) wins over bit 2
            // (PCM16). For example, local 3 and peer 2 give common 2, so PCM16 is chosen. Local 1
            // and peer 2 give 0, so the handshake is refused.
            val common = packet.capabilities and this.capabilities
            val selected: VoiceCodec
            if ((common and 1) != 0) {
                selected = VoiceCodec.OPUS
            } else {
                if ((common and 2) == 0) {
                    return false
                }

                selected = VoiceCodec.PCM16
            }

            this.codec = selected
            this.keyFlow.value = packet.sessionId
            this.ready = true
            synchronized(this.stateLock) {
                if (this.state.value == PoolStatus.CONNECTING) {
                    this.state.value = PoolStatus.IDLE
                }
            }

            // Sends the local network state only if it differs from what start() already sent.
            if (!this.passive) {
                val current = this.stateSupplier.invoke()
                var changed = false
                synchronized(this.stateLock) {
                    if (this.sentNetworkState != current) {
                        changed = true
                    }
                }

                if (changed) {
                    this.sendState(current)
                }
            }

            // The first ping starts round-trip measurement.
            this.sendPing(this.clock.invoke())
            val currentListener = this.listener
            if (currentListener != null) {
                currentListener.onReady(this)
            }

            return true
        } else if (packet !is HandshakePacket) {
            if (packet == PingPacket) {
                this.sendPacket(PongPacket)
                return true
            } else if (packet == PongPacket) {
                // The round trip is measured from the oldest unanswered ping to lastActivity,
                // which the reader stamped just before decoding this pong.
                val quality = this.qualityState
                val now = this.lastActivity
                val estimate = synchronized(this.jitterEstimator.lock) {
                    val sentAt = this.jitterEstimator.pendingPing
                    if (sentAt != null) {
                        this.jitterEstimator.pendingPing = null
                        var roundTrip = now - sentAt
                        if (roundTrip < 0L) {
                            roundTrip = 0L
                        }

                        val previous = this.jitterEstimator.samples.lastOrNull()
                        val samples = this.jitterEstimator.samples
                        // Keeps at most the last 5 round trips.
                        if (samples.size >= 5) {
                            samples.removeFirst()
                        }

                        this.jitterEstimator.samples.addLast(roundTrip)
                        // The smoothed jitter moves a quarter of the way toward each change
                        // between consecutive round trips. For example, with smoothed at 40 and
                        // round trips of 100 then 180, delta is 80 and smoothed becomes (120 + 80)
                        // / 4 = 50.
                        if (previous != null) {
                            val delta = abs(roundTrip - previous)
                            this.jitterEstimator.smoothed = (this.jitterEstimator.smoothed * 3L + delta) / 4L
                        }
                    }

                    this.jitterEstimator.estimate(now)
                }

                quality.value = estimate
                return true
            } else if (packet == IdlePacket) {
                // An IdlePacket, AudioFrame or OffsetAudioFrame from the peer is its request to
                // start talking.
                this.receiveAudio(null, 0)
                return true
            } else if (packet is AudioPacket) {
                // Audio that arrives outside RECEIVING is ignored but still reported as handled.
                if (this.state.value != PoolStatus.RECEIVING) {
                    return true
                } else {
                    val now = this.clock.invoke()
                    this.lastPacketTime = now
                    val quality = this.qualityState
                    val seq = packet.sequence
                    val estimate = synchronized(this.jitterEstimator.lock) {
                        val lastSeq = this.jitterEstimator.lastSeq
                        if (lastSeq >= 0) {
                            val gap = now - this.jitterEstimator.lastTime
                            // Marks a disturbance when at least two packets are missing or 220 ms
                            // or more have passed since the last one. The mask keeps the sequence
                            // gap right across wraparound: lastSeq 65535 and seq 0 give 0 missing,
                            // while lastSeq 10 and seq 13 give 2.
                            if (((seq - lastSeq - 1) and 0xffff) >= 2 || gap >= 220L) {
                                this.jitterEstimator.lastSeen = now
                            }
                        }

                        this.jitterEstimator.lastSeq = seq
                        this.jitterEstimator.lastTime = now
                        this.jitterEstimator.estimate(now)
                    }

                    quality.value = estimate
                    val currentListener = this.listener
                    if (currentListener != null) {
                        currentListener.onAudio(packet.sequence, this, packet.payload)
                        return true
                    } else {
                        return true
                    }
                }
            } else if (packet == EndTalkPacket) {
                this.stopReceiving(true)
                return true
            } else if (packet == ReleasePacket) {
                // The peer's ReleasePacket refuses or drops our talk.
                this.handleBusy()
                return true
            } else if (packet is AudioFrame) {
                this.receiveAudio(packet.data, 0)
                return true
            } else if (packet is OffsetAudioFrame) {
                this.receiveAudio(packet.data, packet.offset)
                return true
            } else if (packet == GrantPacket) {
                val currentListener = this.listener
                if (currentListener != null) {
                    currentListener.onGranted(this)
                    return true
                } else {
                    return true
                }
            } else if (packet == DenyPacket) {
                val currentListener = this.listener
                if (currentListener != null) {
                    currentListener.onDenied(this)
                    return true
                } else {
                    return true
                }
            } else if (packet is ErrorPacket) {
                // Passive channels forward only error codes 6, 1, 2, 8 and 9 and drop the rest
                // without notice.
                if (this.passive) {
                    val code = packet.code
                    if (code != 6 && code != 1 && code != 2 && code != 8 && code != 9) {
                        return true
                    }
                }

                val currentListener = this.listener
                if (currentListener != null) {
                    currentListener.onError(this, packet)
                    return true
                } else {
                    return true
                }
            } else if (packet is StatePacket) {
                // Passive channels ignore the peer's state reports.
                if (this.passive) {
                    return true
                } else {
                    val network = this.networkState
                    val remoteState = packet.state
                    // The peer's state is published on two flows, then handed to feedback and then
                    // to the listener.
                    network.value = remoteState
                    this.pendingNetworkState.value = remoteState
                    this.feedback.invoke(this, remoteState)
                    val currentListener = this.listener
                    if (currentListener != null) {
                        currentListener.onStateChanged(this, packet.state)
                        return true
                    } else {
                        return true
                    }
                }
            } else if (packet !is MessagePacket) {
                throw NoWhenBranchMatchedException()
            } else if (this.passive && packet.type != 6 && packet.type != 1 && packet.type != 2 && packet.type != 8 && packet.type != 9) {
                // A passive channel passes only the group join, lookup and sync messages.
                return true
            } else {
                val currentListener = this.listener
                if (currentListener != null) {
                    currentListener.onMessage(this, packet)
                    return true
                } else {
                    return true
                }
            }
        } else {
            return true
        }
    }

    // Priority frames are always taken before any ordinary frame.
    fun dequeueFrame(): QueuedFrame? {
        synchronized(this.queueLock) {
            var frame = this.priorityQueue.removeFirstOrNull()
            if (frame == null) {
                frame = this.sendQueue.removeFirstOrNull()
            }

            return frame
        }
    }

    // Called on the peer's ReleasePacket. Only a TALKING channel reacts: it drops its queued audio
    // through ackedTalkId and enters BUSY.
    fun handleBusy() {
        synchronized(this.stateLock) {
            if (this.state.value != PoolStatus.TALKING) {
                return
            }

            this.ackedTalkId = this.talkId
            this.state.value = PoolStatus.BUSY
            this.talkJob?.cancel()
            // The timer returns the state to IDLE after 3 seconds, but only if nothing else moved
            // the state in the meantime.
            this.talkJob = this.scope.launch {
                delay(3000L)
                synchronized(stateLock) {
                    if (state.value == PoolStatus.BUSY) {
                        state.value = PoolStatus.IDLE
                    }
                }
            }
        }

        this.speaking.value = false
        val currentListener = this.listener
        if (currentListener != null) {
            currentListener.onTalkEnded(this)
        }
    }

    // Handles the peer's request to talk. A passive channel always refuses it with a
    // ReleasePacket.
    fun receiveAudio(data: ByteArray?, extra: Int) {
        if (this.passive) {
            this.sendPacket(ReleasePacket)
        } else {
            var accepted = false
            var preempted = false
            synchronized(this.stateLock) {
                // states are matched by ordinal: 1 and 4 accept at once, 2 is decided by key order
                when (this.state.value.ordinal) {
                    // From ordinal 1 or 4 the request is accepted, and a pending busy timer is
                    // cancelled.
                    1, 4 -> {
                        accepted = true
                        this.talkJob?.cancel()
                    }
                    2 -> {
                        // From ordinal 2, both sides are starting at once. If localKey ranks above
                        // the key copy, this side yields to the peer, and its own queued audio is
                        // dropped through ackedTalkId.
                        if (KeyComparator.compare(this.localKey, this.keyCopy) > 0) {
                            accepted = true
                            preempted = true
                            this.ackedTalkId = this.talkId
                        }
                    }
                    else -> {
                        accepted = false
                    }
                }

                if (accepted) {
                    this.state.value = PoolStatus.RECEIVING
                    this.pendingData = data
                    // pendingExtra is kept only alongside data.
                    this.pendingExtra = if (data != null) extra else 0
                    this.lastPacketTime = this.clock.invoke()
                }
            }

            if (accepted) {
                val currentListener = this.listener
                // A preempted local talk is reported as ended and closed with EndTalk before the
                // incoming talk is offered to the listener.
                if (preempted) {
                    if (currentListener != null) {
                        currentListener.onTalkEnded(this)
                    }

                    this.sendPacket(EndTalkPacket)
                }

                // If onFrame returns false, the incoming talk is rejected: the state goes back to
                // IDLE, a state report follows on non-passive channels, and then a ReleasePacket
                // is sent. With no listener, the talk stays accepted.
                if (currentListener != null && !currentListener.onFrame(extra, this, data)) {
                    synchronized(this.stateLock) {
                        if (this.state.value == PoolStatus.RECEIVING) {
                            this.state.value = PoolStatus.IDLE
                        }

                        this.pendingData = null
                        this.pendingExtra = 0
                    }

                    if (!this.passive) {
                        this.sendState(this.stateSupplier.invoke())
                    }

                    this.sendPacket(ReleasePacket)
                    return
                }
            }
        }
    }

    // Starts a local talk. data must be null, or exactly 32 bytes with a non-negative extra. For
    // invalid data, for passive channels, or outside state ordinal 1 or 4, it returns false and
    // nothing changes.
    fun beginTalk(data: ByteArray?, extra: Int): Boolean {
        if (this.passive) {
            return false
        } else if (data != null && (data.size != 32 || extra < 0)) {
            return false
        } else {
            synchronized(this.stateLock) {
                val ordinal = this.state.value.ordinal
                if (ordinal != 1 && ordinal != 4) {
                    return false
                }

                this.talkJob?.cancel()
                this.sequence = 0
                this.talkId++
                this.state.value = PoolStatus.TALKING
                this.speaking.value = true
            }

            // The talk-start packet carries a copy of data, so later changes by the caller do not
            // reach the queue. It is an IdlePacket without data, an AudioFrame when extra is 0,
            // and an OffsetAudioFrame otherwise.
            this.sendPacket(if (data == null) IdlePacket else if (extra == 0) AudioFrame(data.copyOf()) else OffsetAudioFrame(data.copyOf(), extra))
            return true
        }
    }

    // Pings at once and, for non-passive channels, resends the state at once, without the
    // heartbeat's time checks. It does nothing before the handshake or after close.
    fun keepAlive() {
        if (this.ready && this.state.value != PoolStatus.CLOSED) {
            if (!this.passive) {
                this.sendState(this.stateSupplier.invoke())
            }

            this.sendPing(this.clock.invoke())
        }
    }

    // Unlike stopSpeaking, this leaves ackedTalkId unchanged, so audio already queued is still
    // written and EndTalk follows it in FIFO order.
    fun endTalk() {
        synchronized(this.stateLock) {
            if (this.state.value == PoolStatus.TALKING) {
                this.state.value = PoolStatus.IDLE
                this.speaking.value = false
                this.sendPacket(EndTalkPacket)
            }
        }
    }

    // Starts a talk and queues a whole burst at once, all under stateLock so no other talk can
    // interleave. Each frame is tagged with the new talkId, and the closing EndTalk frame also
    // carries it as finalTalkId. The sender therefore moves the state to IDLE only when it writes
    // or drops that frame.
    fun sendTalkBurst(frames: List<ByteArray>, data: ByteArray?, extra: Int): Boolean {
        if (this.passive) {
            return false
        } else if (frames.isNotEmpty() && (data == null || data.size == 32 && extra >= 0)) {
            synchronized(this.stateLock) {
                val ordinal = this.state.value.ordinal
                if (ordinal != 1 && ordinal != 4) {
                    return false
                } else {
                    this.talkJob?.cancel()
                    this.sequence = 0
                    val burstTalkId = this.talkId + 1
                    this.talkId = burstTalkId
                    this.state.value = PoolStatus.TALKING
                    this.speaking.value = true
                    this.sendPacket(if (data == null) IdlePacket else if (extra == 0) AudioFrame(data.copyOf()) else OffsetAudioFrame(data.copyOf(), extra))

                    for (frame in frames) {
                        // Empty frames and frames over 1500 bytes are skipped, but the rest of the
                        // burst is still sent.
                        if (frame.isEmpty() || frame.size > 1500) {
                            continue
                        }

                        // Once 3000 counted frames are pending, the rest of the burst is dropped.
                        if (this.pendingCount.get() >= 3000) {
                            break
                        }

                        val seq = this.sequence
                        // For example, seq 65535 makes the next sequence 0.
                        this.sequence = seq + 1 and 0xffff
                        this.pendingCount.incrementAndGet()
                        if (!this.enqueueFrame(QueuedFrame(encodeMessage(AudioPacket(frame, seq)), true, burstTalkId))) {
                            this.pendingCount.decrementAndGet()
                        }
                    }

                    val endBytes = encodeMessage(EndTalkPacket)
                    this.lastSentTime = this.clock.invoke()
                    // The end frame is not counted. If it cannot be queued, the talk is undone
                    // locally and false is returned.
                    if (this.enqueueFrame(QueuedFrame(endBytes, false, burstTalkId, burstTalkId))) {
                        return true
                    } else {
                        this.state.value = PoolStatus.IDLE
                        this.speaking.value = false
                        return false
                    }
                }
            }
        } else {
            return false
        }
    }

    // Returns false when closed, before the handshake, for a passive channel sending a type other
    // than 7, 3, 8 or 9, or when sendPacket throws IllegalArgumentException. A true result only
    // means the packet was handed to sendPacket.
    fun sendControl(packet: MessagePacket): Boolean {
        if (this.state.value == PoolStatus.CLOSED) {
            return false
        } else {
            if (this.passive) {
                val code = packet.type
                // A passive channel may send only these message types.
                if (code != 7 && code != 3 && code != 8 && code != 9) {
                    return false
                }
            }

            if (!this.ready) {
                return false
            } else {
                try {
                    this.sendPacket(packet)
                    return true
                } catch (e: IllegalArgumentException) {
                    return false
                }
            }
        }
    }

    // pendingPing is set only when no ping is outstanding, so with several unanswered pings the
    // next pong is timed from the first one.
    fun sendPing(now: Long) {
        this.lastPingTime = now
        synchronized(this.jitterEstimator.lock) {
            if (this.jitterEstimator.pendingPing == null) {
                this.jitterEstimator.pendingPing = now
            }
        }

        this.sendPacket(PingPacket)
    }

    // Does nothing for passive channels, after close, or before start(). The time and value are
    // recorded under stateLock for the heartbeat's resend check, and sendPacket keeps only the
    // newest queued state report.
    fun sendState(networkState: ConnectionState) {
        if (!this.passive) {
            synchronized(this.stateLock) {
                if (this.state.value == PoolStatus.CLOSED) {
                    return
                }

                if (!this.started) {
                    return
                }

                this.lastStateSentTime = this.clock.invoke()
                this.sentNetworkState = networkState
            }

            this.sendPacket(StatePacket(networkState))
        }
    }

    // Works like sendControl without a result. It drops the message on passive, closed or
    // not-ready channels and swallows IllegalArgumentException.
    fun sendMessage(packet: MessagePacket) {
        if (!this.passive) {
            if (this.state.value != PoolStatus.CLOSED) {
                if (this.ready) {
                    try {
                        this.sendPacket(packet)
                    } catch (e: IllegalArgumentException) {
                    }
                }
            }
        }
    }

    // The handshake is queued first on the priority queue. started is set before the state report
    // because sendState does nothing until then.
    fun start() {
        this.sendPacket(HandshakePacket(1, this.capabilities, this.sessionId))
        this.started = true
        if (!this.passive) {
            this.sendState(this.stateSupplier.invoke())
        }

        this.scope.launch { heartbeatLoop() }
        this.scope.launch { sendLoop() }
        this.scope.launch {
            // The reader stops when readPayload returns null. lastActivity is stamped before
            // decoding, both for the inactivity timeout and for pong timing.
            while (isActive) {
                val bytes = channel.readPayload() ?: break
                lastActivity = clock()
                handlePacket(decodeMessage(bytes))
            }
        }
    }

    // Runs every 500 ms. The inactivity limit depends on the profile ordinal: 0 gives 30 s, 1
    // gives 20 s, and anything else, including a null profile, gives 12 s. Going past the limit
    // closes the channel and ends the loop.
    suspend fun heartbeatLoop() {
        val timeout = when (this.profile?.ordinal) {
            0 -> 30000L
            1 -> 20000L
            else -> 12000L
        }

        delay(500L)
        while (true) {
            val now = this.clock.invoke()
            if (now - this.lastActivity > timeout) {
                this.close()
                return
            }

            // If the last ping is less than 3 s old, a new one goes out only if nothing at all was
            // sent for 3 s. Otherwise a ping is sent.
            if (this.ready) {
                if (now - this.lastPingTime < 3000L) {
                    if (now - this.lastSentTime >= 3000L) {
                        this.sendPing(now)
                    }
                } else {
                    this.sendPing(now)
                }
            }

            // The state is resent when the supplier's value has changed or 8 s have passed since
            // the last report.
            if (this.ready && !this.passive && this.state.value != PoolStatus.CLOSED) {
                val current = this.stateSupplier.invoke()
                val resend = synchronized(this.stateLock) {
                    this.sentNetworkState != current || now - this.lastStateSentTime >= 8000L
                }

                if (resend) {
                    this.sendState(current)
                }
            }

            val estimate = synchronized(this.jitterEstimator.lock) {
                this.jitterEstimator.estimate(now)
            }
            this.qualityState.value = estimate
            // An UNSTABLE link gets 20 s of audio silence instead of 12 s before receiving is
            // ended as a non-remote stop.
            val receiveTimeout = if (estimate.level == QualityLevel.UNSTABLE) 20000L else 12000L
            if (this.state.value == PoolStatus.RECEIVING && now - this.lastPacketTime > receiveTimeout) {
                this.stopReceiving(false)
            }

            delay(500L)
        }
    }

    // This is the only consumer of both queues. It waits on the signal only when both are empty
    // and exits once the channel is closed and the queues are drained.
    suspend fun sendLoop() {
        try {
            while (true) {
                val frame = this.dequeueFrame()
                if (frame == null) {
                    if (this.closed) {
                        break
                    }

                    val result = this.sendSignal.receiveCatching()
                    if (result.isClosed && this.dequeueFrame() == null) {
                        break
                    }

                    continue
                }

                // A counted frame gives back its slot, and queued is the backlog left behind this
                // frame.
                val queued = if (frame.counted) this.pendingCount.decrementAndGet() else this.pendingCount.get()
                val frameTalkId = frame.talkId
                if (frameTalkId != null && frameTalkId <= this.ackedTalkId) {
                    // the talk this frame belongs to has already ended, so it is dropped
                    if (frame.finalTalkId != null) {
                        // A dropped end frame still ends the talk it closes, but only if no newer
                        // talk has started and the state is still TALKING.
                        synchronized(this.stateLock) {
                            val finalTalkId = frame.finalTalkId
                            if (finalTalkId != null && this.talkId == finalTalkId && this.state.value == PoolStatus.TALKING) {
                                this.state.value = PoolStatus.IDLE
                            }
                        }

                        this.speaking.value = false
                    }

                    continue
                }

                // Write time is measured around writePayload, and a negative span from a clock
                // step counts as 0.
                val before = this.clock.invoke()
                this.channel.writePayload(frame.data)
                val after = this.clock.invoke()
                this.lastSentTime = after
                var elapsed = after - before
                if (elapsed < 0L) {
                    elapsed = 0L
                }

                val estimate = synchronized(this.jitterEstimator.lock) {
                    // A write of 250 ms or more, or a backlog of 12 or more frames, is recorded as
                    // congestion for the estimate.
                    if (elapsed >= 250L || queued >= 12) {
                        this.jitterEstimator.lastCongestion = after
                    }

                    this.jitterEstimator.estimate(after)
                }
                this.qualityState.value = estimate
                // Writing the burst's end frame ends its talk locally, unless a newer talk has
                // started since.
                if (frame.finalTalkId != null) {
                    synchronized(this.stateLock) {
                        val finalTalkId = frame.finalTalkId
                        if (finalTalkId != null && this.talkId == finalTalkId && this.state.value == PoolStatus.TALKING) {
                            this.state.value = PoolStatus.IDLE
                        }
                    }

                    this.speaking.value = false
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine ends normally.
            throw e
        } catch (e: Exception) {
            // Any other failure closes the whole channel.
            this.close()
        }
    }

    /** Tells the peer that a second channel it opened to us was refused as a duplicate. */
    fun notifyDuplicate() {
        // Sent only after the handshake and before close. The error packet is not a priority type,
        // so it waits behind queued audio.
        if (this.state.value != PoolStatus.CLOSED && this.ready) {
            this.sendPacket(ErrorPacket(3))
        }
    }

    /** The local presence changed: it is reported at once. */
    fun setConfig(networkState: ConnectionState) {
        // Subject to the same checks as sendState, so it is ignored when passive, closed or not
        // yet started.
        sendState(networkState)
    }

    companion object {
        @JvmStatic
        fun sendAudio(talkId: Int, voiceChannel: VoiceChannel, data: ByteArray) {
            synchronized(voiceChannel.stateLock) {
                if (voiceChannel.state.value == PoolStatus.TALKING && talkId == voiceChannel.talkId && data.size != 0 && data.size <= 1500) {
                    if (voiceChannel.qualityState.value.level != QualityLevel.UNSTABLE) {
                        voiceChannel.qualityState.value.level
                    }

                    if (voiceChannel.pendingCount.get() < 3000) {
                        val seq = voiceChannel.sequence
                        voiceChannel.sequence = seq + 1 and 0xffff
                        voiceChannel.pendingCount.incrementAndGet()
                        if (!voiceChannel.enqueueFrame(QueuedFrame(encodeMessage(AudioPacket(data, seq)), true, talkId))) {
                            voiceChannel.pendingCount.decrementAndGet()
                        }
                    }
                }
            }
        }
    }
}
