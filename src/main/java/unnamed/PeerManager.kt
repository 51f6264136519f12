/*
 * Keeps at most one voice channel per trusted 32-byte peer key. It dials peers found by the
 * transport, accepts handshaken inbound sessions, and decides which channel survives when two
 * reach the same key. A dial is tracked in pendingKeys and pendingInfos under lock, with a
 * DialAttempt whose job launchDialJob starts and whose entries it clears when the job ends.
 * refreshPeers is the periodic driver: it applies per-key backoff, calls ensureConnected, then
 * calls dialCandidates to move idle channels to better transports. Every successful handshake ends
 * in registerConnection, which builds the channel, settles conflicts and starts watchers that keep
 * activeKeys and connections current.
 */
package unnamed

import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * dispatcher is handed the verified key and host after every libp2p dial, lookupHolder decides
 * whether a channel's token may serve as a fallback libp2p route, and policy is read live by each
 * channel through a lambda.
 */
class PeerManager(
    @JvmField val scope: CoroutineScope,
    @JvmField val connector: Transport,
    @JvmField val keyVerifier: KeySource,
    private val localKey: ByteArray,
    private val selfKey: ByteArray,
    private val networkName: String,
    private val networkId: Int,
    val dispatcher: (ByteArray, String) -> Any?,
    @Volatile private var policy: ConnectionState,
    private val sessionStub: () -> Any?,
    private val lookupHolder: (String) -> Any?
) {
    private val backoffPolicy = TimingConfig()
    /**
     * Base handshake deadline in milliseconds, raised by performHandshake for slow and libp2p
     * sessions.
     */
    private val dialTimeoutMs = 5000L
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val keepAliveMs = 60000L
    private val handshakeTimeoutMs = 1500L
    /**
     * Monotonic milliseconds from nanoTime, so wall-clock changes do not disturb backoff or
     * activity timing.
     */
    val clock: () -> Long = { System.nanoTime() / 1000000L }
    private val pruneIntervalMs = 10000L
    private val staleAfterMs = 60000L

    @Volatile
    var channelListener: ChannelListener? = null

    @JvmField val lock = Any()

    /**
     * Keyed by keyId, the full hex of the peer key, and guarded by lock. A CLOSED channel can stay
     * here until its watcher in registerConnection removes it.
     */
    val connections = HashMap<String, VoiceChannel>()
    /**
     * Always changed together with pendingInfos under lock; each change republishes a snapshot to
     * pendingKeysFlow.
     */
    private val pendingKeys = HashSet<String>()
    @JvmField val pendingInfos = HashMap<String, DialAttempt>()
    /**
     * Holds sessions whose handshake is running; performHandshake removes each one on success and
     * on failure alike.
     */
    val inFlight = ConcurrentHashMap.newKeySet<PeerSession>()
    @JvmField val nonceSource = SecureRandomHolder(32)

    /**
     * Key chosen through connect; when a channel for it registers later, registerConnection
     * activates it.
     */
    @JvmField var activeKey: String? = null
    private var connectJob: Job? = null

    @JvmField val stateFlow = MutableStateFlow(PoolStatus.CLOSED)
    val displayState: StateFlow<PoolStatus> = stateFlow

    private val activeSession = MutableStateFlow<VoiceChannel?>(null)
    val activeChannel: StateFlow<VoiceChannel?> = activeSession

    val inboundConnections = ArrayList<VoiceChannel>()

    private var pendingJob: Job? = null
    private var observerJob: Job? = null
    /**
     * Conflated, so many refresh requests collapse into one pending signal, and trySend never
     * suspends.
     */
    @JvmField val refreshChannel = Channel<Unit>(Channel.CONFLATED)

    /**
     * Time of the last upgrade dial per key in dialCandidates, used for its 10 second throttle.
     */
    private val lastDialAt = ConcurrentHashMap<String, Long>()
    /**
     * One entry per key in the latest refreshPeers list; keys that leave the list are pruned
     * there.
     */
    @JvmField val backoffStates = HashMap<String, BackoffState>()

    @JvmField val retryTimes = HashMap<String, Set<String>>()
    @JvmField val wantedKeysFlow = MutableStateFlow<Set<String>>(emptySet())
    val wantedKeys: MutableStateFlow<Set<String>> = wantedKeysFlow
    private val activeKeysFlow = MutableStateFlow<Set<String>>(emptySet())
    val activeKeys: StateFlow<Set<String>> = activeKeysFlow
    private val pendingKeysFlow = MutableStateFlow<Set<String>>(emptySet())
    val dialingKeys: StateFlow<Set<String>> = pendingKeysFlow
    private val scoreFlow = MutableStateFlow<Map<String, Any>>(emptyMap())
    val scores: MutableStateFlow<Map<String, Any>> = scoreFlow
    private val trustFlow = MutableStateFlow<Map<String, Any>>(emptyMap())
    val trust: MutableStateFlow<Map<String, Any>> = trustFlow
    private val eventFlow = MutableSharedFlow<Int>(extraBufferCapacity = 16)
    val events: SharedFlow<Int> = eventFlow
    private val retryHistory = HashMap<String, Any>()

    private val dialHistory = HashMap<String, Any>()

    @Volatile
    private var lastClockTick: Long = clock()

    /**
     * Republished as connections.size after every add and remove under lock.
     */
    val connectionCountFlow = MutableStateFlow(0)

    /** The engine's jobs on this manager: the group sync of handleRemoteData and the monitor. */
    @JvmField var syncJob: Job? = null
    @JvmField var monitorJob: Job? = null
    @JvmField var startTime = 0L

    /** Closes and forgets the channel of this key (a member no longer trusted). */
    fun removePeer(key: ByteArray) {
        // Removal happens under lock, but close runs after the lock is released, so the channel's
        // closing work never runs while holding it.
        val channel = synchronized(lock) {
            val removed = connections.remove(keyId(key))
            connectionCountFlow.value = connections.size
            removed
        }
        channel?.close()
    }

    /**
     * Inbound path. The session is handshaken as the non-initiating side; any failure other than
     * cancellation drops it, because performHandshake has already closed the session. Untrusted
     * keys go to the bounded addIncoming pool, and trusted keys are registered as incoming
     * (outgoing false).
     */
    suspend fun openConnection(nv: PeerSession) {
        val zm: PeerConnection
        try {
            zm = performHandshake(nv, false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return
        }
        if (!keyVerifier.containsKey(zm.key)) {
            addIncoming(zm, false, null)
            return
        }
        registerConnection(zm, false, nv.kind, nv.isEncrypted, nv.name)
    }

    /**
     * Cancels the previous mirror, copies the channel's current state at once, then keeps
     * stateFlow following the channel until the next activate or setState.
     */
    fun activateConnection(z: VoiceChannel) {
        connectJob?.cancel()
        activeSession.value = z
        stateFlow.value = z.displayState.value
        connectJob = scope.launch { z.displayState.collect { stateFlow.value = it } }
    }

    /**
     * Tries to move IDLE channels onto better routes. Discovered peers are grouped by address
     * (keyHash of the key). A channel qualifies for a candidate whose typeRank is below its own
     * priorityOf. Example: an encrypted libp2p channel has q=2, so LAN (0) and libp2p (1)
     * candidates qualify; an unencrypted libp2p channel has q=1, so only LAN or Bluetooth do.
     * Dials start outside the lock.
     */
    fun dialCandidates(list: List<DiscoveredPeer>) {
        val now = clock()
        val map = LinkedHashMap<String, MutableList<DiscoveredPeer>>()
        for (o in list) {
            val c = o.address
            val o2 = map.getOrPut(c) { ArrayList() }
            o2.add(o)
        }
        val list1 = ArrayList<Triple<String, ByteArray, List<DiscoveredPeer>>>()
        synchronized(lock) {
            for ((s, z) in connections) {
                // Only IDLE channels are considered, so channels in use are never redialed here,
                // nor keys that already have a dial.
                if (z.displayState.value != PoolStatus.IDLE || s in pendingKeys) {
                    continue
                }
                val n = z.keyCopy
                val q = priorityOf(z.profile, z.encrypted)
                // q is 0 only for LAN or Bluetooth, and no route ranks below that.
                if (q == 0) {
                    continue
                }
                val s1 = keyHash(n)
                val iterable1 = map[s1] ?: emptyList<DiscoveredPeer>()
                val list2 = ArrayList<DiscoveredPeer>()
                var list3: List<DiscoveredPeer> = list2
                for (o in iterable1) {
                    if (typeRank(o.kind) < q) {
                        list2.add(o)
                    }
                }
                val list4: List<DiscoveredPeer>
                // With no better discovered route, an encrypted libp2p channel may fall back to a
                // libp2p candidate addressed by its token. That candidate has rank 1, below q=2,
                // but it is used only when lookupHolder returns true.
                if (list2.isEmpty() && z.profile == TransportType.LIBP2P && z.encrypted) {
                    val m = z.token
                    if (m != null && lookupHolder(m) == true) {
                        list4 = listOf(
                            DiscoveredPeer(
                                m,
                                TransportType.LIBP2P,
                                keyHash(n),
                                m,
                                0
                            )
                        )
                    } else {
                        list4 = emptyList()
                    }
                } else {
                    list4 = emptyList()
                }
                if (list2.isEmpty()) list3 = list4
                if (list3.isEmpty()) {
                    continue
                }
                val l = lastDialAt[s]
                // Throttle: one upgrade dial per key per 10000 ms. The stamp is set even if the
                // later pendingKeys.add fails and no dial is launched.
                if (l != null && now - l < 10000L) {
                    continue
                }
                lastDialAt[s] = now
                list1.add(Triple(s, n.copyOf(), list3))
            }
        }
        for ((s, bs, list2) in list1) {
            // The attempt's priority is the best rank among its candidates; connect and
            // registerConnection compare new routes against it.
            val s1 = list2.minOf { typeRank(it.kind) }
            val s2 = keyHash(bs)
            val oq = DialAttempt(s1, s2, bs)
            val added = synchronized(lock) {
                // The key may have gained a dial since the first lock was released; then add
                // returns false and nothing is launched.
                pendingKeys.add(s).also {
                    if (it) {
                        pendingInfos[s] = oq
                        pendingKeysFlow.value = pendingKeys.toSet()
                    }
                }
            }
            if (added) launchDialJob(s, bs, list2, oq)
        }
    }

    suspend fun dialPeer(
        bs: ByteArray,
        list: List<DiscoveredPeer>,
        oq: DialAttempt
    ): Boolean {
        // Candidates split into LAN/Bluetooth, at most the first three libp2p routes, and every
        // other kind. With exactly one candidate it is dialed directly.
        val list1 = list.filter { it.kind == TransportType.LAN || it.kind == TransportType.BLUETOOTH }
        val list2 = list.filter { it.kind == TransportType.LIBP2P }
        val list3 = list2.take(3)
        val list4 = list.filter {
            it.kind != TransportType.LAN && it.kind != TransportType.BLUETOOTH && it.kind != TransportType.LIBP2P
        }
        if (list1.isEmpty() && list3.isEmpty() && list4.isEmpty()) {
            return false
        }
        val nq =
            if (list1.size + list3.size + list4.size != 1) coroutineScope {
                // Dial every candidate at once and keep the first usable result
                val attempts = (list1 + list3 + list4).map { async { dialAddress(it, bs) } }
                var winner: HandshakeResult? = null
                var done = 0
                try {
                    for (attempt in attempts) {
                        // Results are awaited in list order, not completion order. LAN/Bluetooth
                        // successes therefore win over libp2p, and libp2p over the rest, and every
                        // later success is closed.
                        val result = attempt.await().also { done++ } ?: continue
                        // oq.flag is set when connect supersedes this dial; then every result,
                        // including a would-be winner, is closed and the dial returns false.
                        if (winner == null && !oq.flag) winner = result else result.peer.close()
                    }
                } catch (e: CancellationException) {
                    winner?.peer?.close()
                    withContext(NonCancellable) {
                        // done counts the attempts already awaited. An attempt whose await threw
                        // was not counted, so it is still cancelled and cleaned here.
                        for (attempt in attempts.drop(done)) {
                            // As the rethrow would, a running attempt is cancelled; one that already
                            // connected is closed.
                            attempt.cancel()
                            try {
                                attempt.await()?.peer?.close()
                            } catch (_: Exception) {
                            }
                        }
                    }
                    throw e
                }
                winner
            } else {
                val jh = (list1 + list3 + list4).single()
                dialAddress(jh, bs)
            }
        if (nq == null) {
            return false
        }
        // Registered as outgoing, with the transport, encryption and name taken from the winning
        // handshake.
        registerConnection(nq.peer, true, nq.kind, nq.flag, nq.name)
        return true
    }

    fun connect(bs: ByteArray): Boolean {
        // Selects a key for display and starts or reuses a connection to it. Keys that are not 32
        // bytes or not trusted are refused.
        if (bs.size != 32 || !keyVerifier.containsKey(bs)) {
            return false
        }
        val s = keyId(bs)
        val s1 = keyHash(bs)
        val list = connector.valuesFlow.value.filter { it.address == s1 }
        val oq: DialAttempt?
        synchronized(lock) {
            // activeKey is set before any outcome, including the CLOSED one below, so a channel
            // for this key that registers later is still activated.
            activeKey = s
            val z = connections[s]
            if (z != null) {
                activateConnection(z)
                return true
            }
            if (pendingKeys.contains(s)) {
                oq = pendingInfos[s]
                val integer: Int? = list.minOfOrNull { typeRank(it.kind) }
                // A running dial is kept unless discovery now offers a strictly better rank and
                // the dial is not already superseded. Example: a dial with priority 1 (libp2p) is
                // replaced once a LAN route (0) appears, because 0 < 1.
                if (oq == null || integer == null || integer >= oq.priority || oq.flag) {
                    setState(PoolStatus.CONNECTING)
                    return true
                }
                // Marking the old attempt makes its dialPeer discard any result, and removing its
                // entries means its finally block leaves the new attempt's entries alone.
                oq.flag = true
                pendingKeys.remove(s)
                pendingInfos.remove(s)
            } else {
                oq = null
            }
        }
        // Cancelled outside the lock because cancellation can run the job's finally block, which
        // takes lock.
        oq?.job?.cancel()
        if (list.isEmpty()) {
            synchronized(lock) { setState(PoolStatus.CLOSED) }
            return false
        }
        val s2 = list.minOf { typeRank(it.kind) }
        val bs2 = bs.copyOf()
        val oq1 = DialAttempt(s2, s1, bs2)
        synchronized(lock) {
            // Another dial may have taken the key between the two locks; it is then left to
            // finish.
            if (!pendingKeys.add(s)) {
                return true
            }
            pendingInfos[s] = oq1
            pendingKeysFlow.value = pendingKeys.toSet()
            setState(PoolStatus.CONNECTING)
        }
        launchDialJob(s, bs2, list, oq1)
        return true
    }

    /**
     * Detaches the display from any channel: the mirror is stopped, activeSession is cleared and
     * the given status is shown.
     */
    fun setState(mr: PoolStatus) {
        connectJob?.cancel()
        connectJob = null
        activeSession.value = null
        stateFlow.value = mr
    }

    /**
     * Same as connect, but it neither changes activeKey or state nor replaces a running dial. The
     * map is checked again under lock because candidates are looked up without it.
     */
    fun ensureConnected(bs: ByteArray): Boolean {
        if (bs.size != 32 || !keyVerifier.containsKey(bs)) {
            return false
        }
        val s = keyId(bs)
        synchronized(lock) {
            if (connections[s] != null || pendingKeys.contains(s)) {
                return true
            }
        }
        val s1 = keyHash(bs)
        val list = connector.valuesFlow.value.filter { it.address == s1 }
        if (list.isEmpty()) {
            return false
        }
        val s2 = list.minOf { typeRank(it.kind) }
        val bs2 = bs.copyOf()
        val oq = DialAttempt(s2, s1, bs2)
        synchronized(lock) {
            if (connections[s] != null || !pendingKeys.add(s)) {
                return true
            }
            pendingInfos[s] = oq
            pendingKeysFlow.value = pendingKeys.toSet()
        }
        launchDialJob(s, bs2, list, oq)
        return true
    }

    /**
     * z is true when this side initiated the session (dialAddress) and false for inbound sessions.
     * Slow sessions get a 15000 ms session timeout and an overall limit of at least 30000 ms.
     * libp2p sessions get 8000 and at least 8000, and the rest get 5000 and dialTimeoutMs.
     */
    suspend fun performHandshake(nv: PeerSession, z: Boolean): PeerConnection {
        var l = dialTimeoutMs
        inFlight.add(nv)
        val z1 = nv.isSlow
        val y = nv.kind
        val i = if (z1) 15000 else if (y == TransportType.LIBP2P) 8000 else 5000
        if (z1) l = maxOf(l, 30000L) else if (y == TransportType.LIBP2P) l = maxOf(l, 8000L)

        nv.setTimeout(i)
        val zm: PeerConnection
        try {
            zm = withContext(ioDispatcher) {
                withTimeout(l) { PeerConnection.handshake(nv, z, localKey, selfKey, networkId) }
            }
            nv.setTimeout(0)
        } catch (th: Throwable) {
            try {
                nv.close()
                throw th
            } finally {
                inFlight.remove(nv)
            }
        }
        inFlight.remove(nv)
        return zm
    }

    /**
     * Takes the current member keys and keeps 32-byte keys other than selfKey, deduplicated by
     * keyId. Keys with an active channel get their backoff reset. Keys with a channel in a
     * non-active, non-CLOSED state are skipped. Absent or CLOSED keys with no dial in progress are
     * retried once their nextAttemptAt has passed.
     */
    fun refreshPeers(list: List<ByteArray>) {
        val l = System.nanoTime() / 1000000L
        val map = LinkedHashMap<String, ByteArray>()
        for (bs in list) {
            if (bs.size == 32 && !MessageDigest.isEqual(bs, selfKey)) {
                map.putIfAbsent(keyId(bs), bs)
            }
        }
        // The wanted set is read once, before the lock, and used for every key in this pass.
        val value = wantedKeysFlow.value
        val list1 = ArrayList<Pair<String, ByteArray>>()
        val stale = ArrayList<VoiceChannel>()
        synchronized(lock) {
            backoffStates.keys.retainAll(map.keys)
            for ((key, bs) in map) {
                val qq = backoffStates.getOrPut(key) { BackoffState(keyHash(bs)) }
                val z = connections[key]
                if (z != null) {
                    if (z.displayState.value in activeStates) {
                        qq.backoffMs = 1000L
                        // The peer's own channel (not our dial), taken as passive before we trusted its key, is closed: the peer dials again and is registered.
                        inboundConnections.filterTo(stale) { !it.outgoing && MessageDigest.isEqual(it.keyCopy, bs) }
                        continue
                    }
                    if (z.displayState.value != PoolStatus.CLOSED) continue
                }
                if (key !in pendingKeys && l >= qq.nextAttemptAt) {
                    list1.add(Pair(key, bs))
                }
            }
        }
        // Stale inbound channels are closed after the lock is released.
        stale.forEach { it.close() }
        for (y in list1) {
            val s = y.first
            val bs = y.second
            var z = false
            try {
                // A failed or refused ensureConnected leaves nextAttemptAt unchanged, so that key
                // is retried on the next call.
                z = ensureConnected(bs)
            } catch (e: Exception) {
            }
            if (z) {
                synchronized(lock) {
                    val qq = backoffStates[s]
                    if (qq != null) {
                        // Wanted keys wait 300000 ms. Other keys back off exponentially: next
                        // attempts at +1000, +2000, +4000, then +8000 repeatedly, because the
                        // doubling is capped at 8000.
                        if (s in value) {
                            qq.nextAttemptAt = l + 300000L
                        } else {
                            val c2 = qq.backoffMs
                            qq.nextAttemptAt = l + c2
                            qq.backoffMs = minOf(c2 shl 1, 8000L)
                        }
                    }
                }
            }
        }
        // Runs an upgrade pass over the current discovery list after the backoff pass.
        dialCandidates(connector.valuesFlow.value)
    }

    fun launchDialJob(s: String, bs: ByteArray, list: List<DiscoveredPeer>, oq: DialAttempt) {
        // The job is stored in the attempt so that connect and registerConnection can cancel it.
        oq.job = scope.launch {
            try {
                dialPeer(bs, list, oq)
            } finally {
                synchronized(lock) {
                    // The identity check clears entries only if they still belong to this attempt,
                    // so a newer attempt for the key, or an already removed one, is left
                    // untouched. This runs on success, failure and cancellation.
                    if (pendingInfos[s] === oq) {
                        pendingInfos.remove(s)
                        pendingKeys.remove(s)
                        pendingKeysFlow.value = pendingKeys.toSet()
                    }
                }
            }
        }
    }

    fun activeConnections(): ArrayList<VoiceChannel> {
        val list: ArrayList<VoiceChannel>
        synchronized(lock) {
            list = ArrayList(connections.values.filter { it.displayState.value in activeStates })
        }
        return list
    }

    /**
     * z means outgoing, y is the transport, z1 is encryption and s is the name. The callback
     * passed to the channel signals a refresh and resets this key's backoff. It reads key, which
     * is assigned only after the channel exists.
     */
    fun registerConnection(zm: PeerConnection, z: Boolean, y: TransportType, z1: Boolean, s: String?) {
        lateinit var key: String
        val z2 = VoiceChannel(
            scope,
            EncryptedChannel(zm),
            z,
            selfKey,
            networkName,
            networkId,
            backoffPolicy,
            ioDispatcher,
            clock,
            false,
            y,
            clock,
            { policy },
            { _, _ ->
                sessionStub(); refreshChannel.trySend(Unit)
                synchronized(lock) {
                    backoffStates[key]?.run {
                        nextAttemptAt = 0L
                        backoffMs = 1000L
                    }
                }
            },
            z1,
            s
        )
        key = keyId(z2.keyCopy)
        val z3: VoiceChannel?
        val i: Int
        val z4: VoiceChannel?
        val oq: DialAttempt?
        synchronized(lock) {
            val existing = connections[key]
            if (existing != null && existing.displayState.value != PoolStatus.CLOSED) {
                val q = priorityOf(y, z1)
                val q1 = priorityOf(existing.profile, existing.encrypted)
                // Elapsed times are clamped at 0. i1 means the existing channel has been quiet for
                // at least 4500 ms; i2 means it is still CONNECTING or started less than 2500 ms
                // ago.
                val l = existing.clock() - existing.lastActivity
                val i1 = (if (l < 0L) 0L else l) >= 4500L
                val i2: Boolean = if (existing.displayState.value != PoolStatus.CONNECTING) {
                    val l1 = existing.clock() - existing.startTime
                    (if (l1 < 0L) 0L else l1) < 2500L
                } else true

                // Decide whether the new channel replaces the existing one
                val replace = if (q < q1) {
                    existing.displayState.value == PoolStatus.IDLE || i1
                } else if (q > q1) {
                    !z && i1
                } else if (i2) {
                    val b = existing.outgoing
                    // With the same direction, the newer channel wins. Otherwise the channel whose
                    // dialing side's key compares lower under AddressCompare is kept.
                    b == z || AddressCompare.compare(if (z) selfKey else z2.keyCopy, if (b) selfKey else existing.keyCopy) < 0
                } else {
                    !z || i1
                }
                if (replace) {
                    i = 0
                    z4 = existing
                    z3 = null
                } else {
                    i = 1
                    z4 = null
                    // A rejected incoming duplicate leads to notifyDuplicate on the surviving
                    // channel; a rejected outgoing one does not.
                    z3 = if (z) null else existing
                }
            } else {
                i = 0
                z3 = null
                z4 = null
            }
            if (i == 0) {
                connections[key] = z2
                connectionCountFlow.value = connections.size
                if (activeKey == key) {
                    activateConnection(z2)
                }
                if (!z) {
                    val pending = pendingInfos[key]
                    // An incoming channel ends a pending dial for the key only if its transport
                    // rank is not worse than the dial's priority. Example: a dial with priority 1
                    // is cancelled by incoming LAN (0) but kept for an incoming channel of another
                    // kind (2).
                    if (pending != null && typeRank(y) <= pending.priority) {
                        pendingInfos.remove(key)
                        pendingKeys.remove(key)
                        pendingKeysFlow.value = pendingKeys.toSet()
                        oq = pending
                    } else {
                        oq = null
                    }
                } else {
                    oq = null
                }
            } else {
                oq = null
            }
        }
        if (i != 0) {
            z2.close()
            z3?.notifyDuplicate()
            return
        }
        oq?.job?.cancel()
        z4?.close()
        z2.listener = channelListener
        // The listener is set before start, so it sees the channel's events from the beginning.
        z2.start()
        scope.launch {
            // activeKeys is recomputed on every state change until CLOSED, then once more so the
            // closed key drops out.
            z2.displayState.takeWhile { it != PoolStatus.CLOSED }.collect { updateActiveKeys() }
            updateActiveKeys()
        }
        scope.launch {
            z2.displayState.first { it == PoolStatus.CLOSED }
            synchronized(lock) {
                // Removal only happens if the map still holds this same channel, so a replacement
                // registered meanwhile stays in place.
                if (connections[key] === z2) {
                    connections.remove(key)
                    connectionCountFlow.value = connections.size
                }
            }
        }
    }

    /**
     * Holds channels from keys not yet trusted. At most 8 live channels are kept, one per key,
     * with closed ones purged first. It returns null when the channel is refused, and the refused
     * channel is closed.
     */
    fun addIncoming(zm: PeerConnection, z: Boolean, y: TransportType?): VoiceChannel? {
        val z1 = VoiceChannel(
            scope, EncryptedChannel(zm), z,
            selfKey, networkName, networkId, backoffPolicy, ioDispatcher,
            profile = y
        )
        val i: Int
        synchronized(lock) {
            inboundConnections.removeAll { it.displayState.value == PoolStatus.CLOSED }
            if (inboundConnections.size < 8) {
                if (inboundConnections.any { MessageDigest.isEqual(it.keyCopy, z1.keyCopy) }) {
                    i = 1
                } else {
                    i = 0
                    inboundConnections.add(z1)
                }
            } else {
                i = 1
            }
        }
        if (i != 0) {
            z1.close()
            return null
        }
        z1.listener = channelListener
        z1.start()
        scope.launch {
            z1.displayState.first { it == PoolStatus.CLOSED }
            synchronized(lock) { inboundConnections.remove(z1) }
        }
        return z1
    }

    /**
     * Makes every tracked key due at once and requests a refresh.
     */
    fun resetBackoff() {
        synchronized(lock) {
            for (qq in backoffStates.values) {
                qq.nextAttemptAt = 0L
                qq.backoffMs = 1000L
            }
        }
        refreshChannel.trySend(Unit)
    }

    /**
     * An unknown key changes nothing but still requests a refresh.
     */
    fun resetBackoffFor(bs: ByteArray) {
        val s = keyId(bs)
        synchronized(lock) {
            backoffStates[s]?.run {
                nextAttemptAt = 0L
                backoffMs = 1000L
            }
        }
        refreshChannel.trySend(Unit)
    }

    /**
     * The result may be a CLOSED channel whose removal watcher has not yet run.
     */
    fun findConnection(bs: ByteArray): VoiceChannel? {
        val z: VoiceChannel?
        synchronized(lock) {
            z = connections[keyId(bs)]
        }
        return z
    }

    fun setConfig(b0: ConnectionState) {
        // Comparison uses equals; only a real change resets backoff, while live channels receive
        // the value either way.
        val i = if (policy != b0) 1 else 0
        policy = b0
        val list: ArrayList<VoiceChannel>
        synchronized(lock) {
            list = ArrayList(connections.values.filter { it.displayState.value != PoolStatus.CLOSED })
        }
        for (o in list) {
            o.setConfig(b0)
        }
        if (i != 0) resetBackoff()
    }

    /**
     * Opens a session for one candidate and handshakes as initiator. An IOException from dispatch,
     * or any failed handshake, yields null, and other exceptions from dispatch propagate. A remote
     * key that differs from the expected one, or is not trusted, closes the connection and yields
     * null.
     */
    suspend fun dialAddress(jh: DiscoveredPeer, bs: ByteArray): HandshakeResult? {
        val nv: PeerSession
        try {
            nv = connector.dispatch(jh)
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            return null
        }
        val zm: PeerConnection
        try {
            zm = performHandshake(nv, true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
        val bs1 = zm.key
        if (!MessageDigest.isEqual(bs1, bs) || !keyVerifier.containsKey(bs1)) {
            zm.close()
            return null
        }
        val y = nv.kind
        if (y == TransportType.LIBP2P) {
            dispatcher(bs1, jh.host)
        }
        val y1 = nv.kind
        val isEncrypted = nv.isEncrypted

        // The session's own name is preferred; libp2p falls back to the candidate's host.
        val s: String? = nv.name ?: if (y1 == TransportType.LIBP2P) jh.host else null
        return HandshakeResult(zm, y1, isEncrypted, s)
    }

    /**
     * Recomputed from scratch under lock on every call, so each caller publishes a full snapshot.
     */
    fun updateActiveKeys() {
        val list1 = ArrayList<String>()
        val set: Set<String>
        synchronized(lock) {
            for ((s, z) in connections) {
                if (z.displayState.value in activeStates) {
                    list1.add(s)
                }
            }
            set = list1.toSet()
        }
        activeKeysFlow.value = set
    }

    companion object {
        /**
         * States in which a channel counts as connected: for activeKeys, activeConnections, and
         * the backoff reset in refreshPeers.
         */
        @JvmField val activeStates = setOf(
            PoolStatus.IDLE, PoolStatus.TALKING,
            PoolStatus.RECEIVING, PoolStatus.BUSY
        )

        @JvmStatic
        fun priorityOf(y: TransportType?, z: Boolean): Int = when (y) {
            null -> 4
            TransportType.LAN, TransportType.BLUETOOTH -> 0
            TransportType.LIBP2P -> if (z) 2 else 1
            else -> 3
        }

        @JvmStatic
        fun typeRank(y: TransportType?): Int = when (y) {
            null -> 3
            TransportType.LAN, TransportType.BLUETOOTH -> 0
            TransportType.LIBP2P -> 1
            else -> 2
        }

        // Hex of the first 8 bytes of the key's SHA-256
        private fun keyHash(bytes: ByteArray): String {
            // The 16 hex characters match DiscoveredPeer.address when peers are grouped and
            // filtered.
            val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
            val builder = StringBuilder(16)
            for (i in 0 until 8) {
                builder.append("%02x".format(digest[i].toInt() and 0xff))
            }
            return builder.toString()
        }

        /**
         * Full lowercase hex, 64 characters for a 32-byte key, used as the key of every per-peer
         * map.
         */
        private fun keyId(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
    }
}
