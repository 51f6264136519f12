package unnamed

import android.content.Context
import android.media.AudioRecord
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// WalkieEngine's parts under the names the engine gives them.

/** The transports: the LAN one is built with the short id, the direct one is the libp2p node. */
internal typealias LocalTransport = LanTransport
typealias DirectTransport = Libp2pTransport

/** The engine's merged suppliers (kinds 0..15 read engine state) are ValueSupplier2. */
typealias EngineAction = ValueSupplier2

/** The engine's merged two-argument callbacks (peer-ID cache, dial a discovered peer). */
typealias EngineHandler = ActionDispatcher2

/** Answers peers' access requests (grant or deny talk) and tracks their channels. */
typealias CallManager = RequestHandler

/** The transport switches the repository hands the engine. */
typealias EngineEnvironment = TransportConfig

/** What the peer manager hands every channel's events to. */
typealias PacketHandler = VoiceListener

/** A link's state is its channel's pool state. */
typealias SessionState = PoolStatus

/**
 * Blocks the engine runs on a dispatcher with withContext. Kind 5: the voice capability bits the
 * handshake offers (bit 2 PCM16, always; bit 1 Opus when the device has both Opus codecs),
 * starting from [captured].
 */
class BackgroundTask(private val captured: Any?, continuation: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        5 -> {
            var bits = captured as Int
            if (OpusSupport.findCodecName(true) != null && OpusSupport.findCodecName(false) != null) bits = bits or 1
            bits
        }
        else -> throw IllegalStateException("no background task of kind $kind")
    }
}

/**
 * The engine's merged suspend blocks. Kind 11: the Ed25519 key this device is listed under in
 * groups (the group signer's public key). Kind 20: after a group changed, every channel is told
 * by dialing again the members the peer manager still wants.
 */
class EngineWork private constructor(
    private val engine: WalkieEngine,
    private val store: GroupManager?,
    private val groupId: ByteArray?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    constructor(engine: WalkieEngine, continuation: Continuation<*>?, kind: Int) : this(engine, null, null, kind)

    constructor(store: GroupManager, groupId: ByteArray, engine: WalkieEngine, kind: Int) : this(engine, store, groupId, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        11 -> {
            val signer = engine.config.signer()
            signer.wipe()
            signer.key
        }
        20 -> {
            engine.connection?.resetBackoff()
            Unit
        }
        else -> throw IllegalStateException("no engine work of kind $kind")
    }
}

/**
 * The peer manager's loops. Kind 1 opens a channel for every session a transport accepted (EventCollector
 * kind 1). Kind 2
 * keeps the trusted keys connected: it refreshes on every change of the discovered peers, on a
 * refresh request, and at least every 10 s.
 */
class SessionLoop(private val manager: PeerManager, continuation: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> manager.connector.combinedFlow.collect(EventCollector(manager, 1))
            else -> {
                scope.launch { manager.connector.valuesFlow.collect { manager.refreshChannel.trySend(Unit) } }
                while (scope.isActive) {
                    val keys = try {
                        manager.keyVerifier.getAllKeys().filterIsInstance<ByteArray>()
                    } catch (e: Exception) {
                        emptyList()
                    }
                    manager.refreshPeers(keys)
                    withTimeoutOrNull(10_000L) { manager.refreshChannel.receive() }
                }
            }
        }
    }
}

/**
 * Jobs on the peer manager. With a monitor callback (kind 0) it asks the callback every 5 s,
 * which keeps the engine's view of the active channel current. With a block (the group sync of
 * handleRemoteData) it runs the block in the manager's scope.
 */
class SessionTask private constructor(
    private val manager: PeerManager,
    private val monitor: ValueSupplier2?,
    private val block: (suspend (CoroutineScope) -> Any?)?,
) : suspend (CoroutineScope) -> Unit {
    constructor(manager: PeerManager, monitor: ValueSupplier2, continuation: Continuation<*>?, kind: Int) : this(manager, monitor, null)

    constructor(block: suspend (CoroutineScope) -> Any?, manager: PeerManager, continuation: Continuation<*>?) : this(manager, null, block)

    override suspend fun invoke(scope: CoroutineScope) {
        val run = block
        if (run != null) {
            run(scope)
            return
        }
        while (scope.isActive) {
            monitor?.invoke()
            delay(5_000L)
        }
    }
}

/**
 * Watches a store: kind 16 hands the message sync's per-group map of the peers' reported channels to the
 * engine's entries (ActionDispatcher kind 1); kinds 17 (the contacts) and 18 (the groups) ask the peer
 * manager and the transports to look again when it changes (ActionDispatcher kind 3).
 */
class WatchTask(private val source: Any, private val engine: WalkieEngine, continuation: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 16) {
            (source as MessageSyncManager).stateFlow.collect(ActionDispatcher(engine, 1))
        }
        @Suppress("UNCHECKED_CAST")
        val flow = when (kind) {
            17 -> (source as ContactStore).contacts
            else -> (source as GroupManager).groupsFlow
        } as StateFlow<Any?>
        var first = true
        flow.collect {
            // The first value is the state at start, which start() already dialed.
            if (first) {
                first = false
                return@collect
            }
            // A group change goes to the peers at once: version and log head to each member's channel,
            // and the log head to a removed member's, which then asks for the entries up to its removal
            // (both are sent only when they differ from what that channel last got). Without a role we
            // answer no range request, so a member is handed our log (our leave) at once.
            val sync = engine.mediaSession
            if (kind == 18 && sync != null) {
                for (item in it as List<*>) {
                    item as MemberListItem
                    sync.onRecordUpdated(item.key)
                    for (s in sync.sessions.values) {
                        val session = s as PeerSyncSession
                        val peer = session.channel.keyCopy
                        if (!session.channel.passive && (item.group.isMember(peer) || sync.store.findIndex(item.key, peer) != null)) {
                            MessageSyncManager.updateDigest(session, item)
                            if (item.role == null && item.group.isMember(peer)) sync.sendRange(session, item.key, item.group.sequence, 0L)
                        }
                    }
                }
            }
            ActionDispatcher(engine, 3).emit(it)
        }
    }
}

/**
 * The engine's watch of its inputs. Kind 0: the presence the user chose goes to every channel, and
 * any but ONLINE stops the talks (ActionDispatcher kind 2). Kind 1: a change in what the transports
 * see wakes the peer manager.
 */
class EngineLoop(private val engine: WalkieEngine, continuation: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> engine.connectionStates.collect(ActionDispatcher(engine, 2))
            else -> engine.combined.valuesFlow.collect { engine.connection?.refreshChannel?.trySend(Unit) }
        }
    }
}

/**
 * Kind 6: each network change (one pending event at most) resets the dial backoff, resyncs the
 * Tor onions and re-announces the libp2p node.
 */
class NetworkEventTask(private val events: ReceiveChannel<Unit>, private val engine: WalkieEngine, continuation: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (event in events) {
            engine.connection?.resetBackoff()
            engine.torTransport?.connectBackoff?.clear()
            engine.torTransport?.restartSignal?.trySend(Unit)
            engine.libp2pTransport?.announce()
        }
    }
}

/** Kind 9: the message sync's round: every 15 s it republishes the peers' group versions. */
class SyncTask(private val sync: MessageSyncManager, continuation: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(15_000L)
            sync.publishPeerVersions()
        }
    }
}

/**
 * Periodic loops of the engine's parts, the first commit's CameraCoroutine kinds 25 (the peer sync's
 * pending sends and retries) and 18 (the heartbeat dials the peers found for contacts added by ID):
 * a poll a second while the scope is active, a failed poll skipped.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun LoopTask(owner: Any, continuation: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    CameraCoroutine(ConnectionPoller {
        if (kind == 18) (owner as HeartbeatJob).dialPending() else (owner as PeerSyncService).processPending()
    }, continuation, kind.toByte()) as suspend CoroutineScope.() -> Unit

/**
 * The pending-contact side of the engine: contacts added by ID wait in [pendingStore] until the
 * peer is reached. [peers] lists what the transports found, [channels] the working channels,
 * [dial] reaches a found peer and hands over its channel. A pending ID is the plain base32 of the
 * peer's key: the peers announced under it (uid:<id>) or under its key hash are dialed, at most
 * once per 15 s each; a channel whose key is a pending ID makes the peer a contact.
 */
class HeartbeatJob(
    @JvmField val pendingStore: PendingContactStore,
    @JvmField val contacts: ContactStore,
    @JvmField val selfKey: ByteArray,
    @JvmField val scope: CoroutineScope,
    @JvmField val peers: ValueSupplier2,
    @JvmField val channels: ValueSupplier2,
    @JvmField val groupQuery: GroupQuery,
    @JvmField val dial: PeerTransport,
    @JvmField val trusted: Any?,
) {
    @JvmField var job: Job? = null
    @JvmField val context: CoroutineContext = EmptyCoroutineContext
    private val lastDialAt = HashMap<String, Long>()

    /** The contacts added by ID that are still pending. */
    @Suppress("UNCHECKED_CAST")
    fun pending(): List<PendingContact> = pendingStore.pendingContacts.value as List<PendingContact>

    /** One round: pending IDs already reached become contacts, the others' peers are dialed. */
    fun dialPending() {
        if (pending().isEmpty()) return
        for (channel in channels.invoke() as List<*>) resolve(channel as VoiceChannel)
        val now = System.nanoTime() / 1_000_000L
        for (p in pending()) {
            val key = Base32.toBytes(p.shortId) ?: continue
            val hash = Libp2pTransport.keyHash(key)
            for (peer in peers.invoke() as List<*>) {
                peer as DiscoveredPeer
                if (peer.address != "uid:${p.shortId}" && peer.address != hash) continue
                val last = lastDialAt[peer.id]
                if (last != null && now - last < 15_000L) continue
                lastDialAt[peer.id] = now
                dial.invoke(peer, ChannelAction { channel -> resolve(channel as VoiceChannel); Unit })
            }
        }
    }

    /** A channel to the peer of a pending ID: the peer becomes a contact and the ID is dropped. */
    fun resolve(channel: VoiceChannel) {
        val key = channel.keyCopy
        val id = Base32.encode(key).replace("-", "")
        val entry = pending().firstOrNull { it.shortId == id } ?: return
        val name = entry.nickname ?: channel.keyView.value?.takeIf { it.isNotBlank() } ?: Base32.defaultName(id)
        try {
            // A nickname the store refuses (blank or over 32 characters) gives way to the default name.
            var result = contacts.addContact(name, key)
            if (result == AddContactResult.INVALID) result = contacts.addContact(Base32.defaultName(id), key)
            if (result == AddContactResult.ADDED || result == AddContactResult.DUPLICATE) pendingStore.removePending(id)
        } catch (e: Exception) {
            android.util.Log.w("WalkieEngine", "cannot add contact: ${e.message}")
        }
    }
}

/**
 * Voice in and out of the engine: the capture, playback and codecs of the current talk, the
 * channel it runs on, and the states the UI shows. As the channels' listener it tracks which peer
 * is talking to us.
 */
class AudioPipeline(
    context: Context,
    @JvmField val outputMode: StateFlow<*>,
    @JvmField val radioTones: () -> Boolean,
    @JvmField val online: ValueSupplier2,
    @JvmField val constrained: ValueSupplier2,
    @JvmField val channelForKey: ExtraSource,
    @JvmField val activeChannel: ValueSupplier2,
) : ConcurrentTranscodeTask(context, online, constrained, radioTones), VoiceListener {
    /**
     * A talk and the channel it runs on: the peer, the group key of a group talk and the talk's
     * number. detach stops our side of it, close closes the channel.
     */
    class ActiveLink(@JvmField val channel: VoiceChannel, @JvmField val group: ByteArray?, @JvmField val generation: Int) {
        @JvmField val peerId: ByteArray? = channel.keyCopy

        fun detach() = channel.stopSpeaking()

        fun close() = channel.close()
    }

    /** A peer's request for access, waiting for the user's answer. */
    class TalkRequest(@JvmField val channel: VoiceChannel) {
        @JvmField val peerId: ByteArray = channel.keyCopy
    }

    /** The newest encoded frame waiting to be sent. */
    class FrameSlot {
        @Volatile
        @JvmField var frame: ByteArray? = null

        fun update(value: ByteArray?) {
            frame = value
        }
    }

    @JvmField val appContext: Context = context.applicationContext
    @JvmField var capture: AudioRecord? = null
    @JvmField var playback: AudioTrack? = null
    @JvmField var encoder: AudioCodec? = null
    @JvmField var decoder: AudioCodec? = null
    @JvmField var job: Job? = null
    /** Our own talk is on: the controller's talkingFlow. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val transmitting = talkingFlow as MutableStateFlow<Boolean>
    @JvmField val receiving = MutableStateFlow(false)
    /** A received talk is accepted and none of its audio plays yet (the talk screens' inbound buffering). */
    @JvmField val inboundBuffering = MutableStateFlow(false)
    /** Our stopped buffered talk waits for its channel until sendBuffered has sent it (outbound buffering). */
    @JvmField val outboundBuffering = MutableStateFlow(false)
    @JvmField val active = MutableStateFlow(false)
    @JvmField val level = MutableStateFlow(0.0f)
    /** The talk coming in now (null for none). */
    @JvmField val talk = MutableStateFlow<ActiveLink?>(null)
    var activeLink: ActiveLink?
        get() = talk.value
        set(value) { talk.value = value; stateOverride = value }
    @JvmField var activePeer: ByteArray? = null
    @JvmField var activeLinkInfo: ByteArray? = null
    @JvmField var incomingRequest: TalkRequest? = null
    @JvmField var outgoingRequest: TalkRequest? = null
    @JvmField val pendingCall = MutableStateFlow<ActiveLink?>(null)
    private var talks = 0
    @JvmField val pendingFrame = FrameSlot()
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineDefaults.exceptionHandler)

    fun stopCapture(record: AudioRecord) {
        try { record.stop() } catch (_: IllegalStateException) {}
        record.release()
        capture = null
    }

    fun stopPlayback(track: AudioTrack) {
        try { track.stop() } catch (_: IllegalStateException) {}
        track.release()
        playback = null
    }

    fun closeEncoder(codec: AudioCodec, flush: Boolean) {
        codec.close()
        encoder = null
    }

    fun closeDecoder(codec: AudioCodec, flush: Boolean) {
        codec.close()
        decoder = null
    }

    fun closeIncoming(request: TalkRequest) {
        if (incomingRequest === request) incomingRequest = null
        request.channel.close()
    }

    fun closeOutgoing(request: TalkRequest, notify: Boolean) {
        if (outgoingRequest === request) outgoingRequest = null
        request.channel.close()
    }

    /**
     * A stopped buffered talk goes out while talk is allowed: a direct one as one burst on the
     * peer's channel once it is idle (IdleWaitCoroutine), a group one as a burst to each member's
     * channel (ScanPollJob).
     */
    override fun sendBuffered(direct: Buffer2?, group: PendingSend?) {
        val find = { key: ByteArray -> channelForKey.invoke(key) as VoiceChannel? }
        if (direct != null && talkEnabledSetting.invoke() == true) {
            outboundBuffering.value = true
            scope.launch { IdleWaitCoroutine(direct, PoolHandle({ key -> find(key) }, outboundBuffering)).run(this) }
        }
        if (group != null) {
            outboundBuffering.value = true
            val members = DeviceScanner({ talkEnabledSetting.invoke() }, { key -> find(key)?.let { UserEntry(it, it.codec) } }, outboundBuffering)
            scope.launch(block = ScanPollJob(group, members))
        }
    }

    fun cancelPendingCall() {
        pendingCall.value?.detach()
        pendingCall.value = null
    }

    /** Forgets the current talk. */
    fun resetState() {
        synchronized(lock) {
            activeLink = null
            activePeer = null
            activeLinkInfo = null
            receiving.value = false
            inboundBuffering.value = false
            active.value = transmitting.value
        }
    }

    override fun onFrame(extra: Int, channel: VoiceChannel, data: ByteArray?): Boolean {
        synchronized(lock) {
            // One talk at a time: while we send, or another peer talks, a new talk is refused.
            if (transmitting.value) return false
            val current = activeLink
            if (current != null && current.channel !== channel) return false
            // A 32-byte frame extra is the group key of a group talk (GroupRouter checks it).
            val group = if (data != null && data.size == 32) data else null
            if (current == null) activeLink = ActiveLink(channel, group, ++talks).also { inboundBuffering.value = true }
            activePeer = channel.keyCopy
            activeLinkInfo = data
            receiving.value = true
            active.value = true
        }
        return true
    }

    override fun onReceiveEnded(channel: VoiceChannel, remote: Boolean) {
        synchronized(lock) {
            if (activeLink?.channel === channel) resetState()
        }
    }

    /** Received talk audio: decoded with the channel's codec and played on the voice stream. */
    override fun onAudio(sequence: Int, channel: VoiceChannel, payload: ByteArray?) {
        val codec = channel.codec ?: return
        if (payload == null) return
        codec.read(payload) { samples ->
            val track = synchronized(lock) {
                playback ?: openPlayback(codec.sampleRate).also { playback = it }
            }
            track.write(samples, 0, samples.size)
            inboundBuffering.value = false
        }
    }

    private fun openPlayback(sampleRate: Int): AudioTrack {
        val min = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
        @Suppress("DEPRECATION")
        val track = AudioTrack(
            AudioManager.STREAM_VOICE_CALL, sampleRate, AudioFormat.CHANNEL_OUT_MONO,
            AudioFormat.ENCODING_PCM_16BIT, maxOf(min, sampleRate / 5), AudioTrack.MODE_STREAM
        )
        track.play()
        return track
    }

    override fun onClosed(channel: VoiceChannel) {
        onReceiveEnded(channel, true)
        synchronized(lock) { if (incomingRequest?.channel === channel) incomingRequest = null }
    }
}

/**
 * Kind 3 of the engine's dial callbacks: reach a discovered peer and hand its channel to
 * [callback] (e.g. a SendRequest that sends a message on it). A peer with a working channel is
 * reused; otherwise it is dialed and, after the handshake, kept as one of the manager's channels.
 */
class DialSendTask(
    private val manager: PeerManager,
    private val peer: DiscoveredPeer,
    private val callback: Function1<Any?, Any?>,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val open = manager.activeConnections().firstOrNull { channelHash(it.keyCopy) == peer.address }
        if (open != null) {
            callback(open)
            return
        }
        val session = try { manager.connector.dispatch(peer) } catch (e: java.io.IOException) { return }
        val connection = try {
            manager.performHandshake(session, true)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            return
        }
        manager.registerConnection(connection, true, session.kind, session.isEncrypted, session.name)
        val id = connection.key.joinToString("") { "%02x".format(it) }
        val channel = synchronized(manager.lock) { manager.connections[id] } ?: return
        // As kind 4's wait: the callback runs once the channel's hello has named the peer and made it ready, within 10 s.
        withTimeoutOrNull(10_000L) { while (!channel.ready && channel.displayState.value != PoolStatus.CLOSED) delay(50L) }
        if (channel.ready && channel.displayState.value != PoolStatus.CLOSED) callback(channel)
    }

    /** The discovery address of a key: the first 8 bytes of its SHA-256 in hex. */
    private fun channelHash(key: ByteArray): String {
        val digest = java.security.MessageDigest.getInstance("SHA-256").digest(key)
        return (0 until 8).joinToString("") { "%02x".format(digest[it]) }
    }
}

/**
 * Kind 19: 4 s after access was granted on [channel], a channel still open whose peer has not
 * answered our request (no Grant, no Deny) has its key added to the peer manager's wanted keys.
 */
class GrantWatchTask(private val handler: RequestHandler, private val channel: VoiceChannel, continuation: Continuation<*>?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(4_000L)
        if (channel.state.value == PoolStatus.CLOSED || handler.activeRequests.contains(channel)) return
        val id = channel.keyCopy.joinToString("") { "%02x".format(it) }
        // A peer whose Grant came has accepted us: it is redialled at once when its channel drops, not after 5 minutes.
        if (id !in handler.entryStore.waiting.value as Set<*>) return
        val wanted = handler.sessionState.wantedKeysFlow
        while (true) {
            val current = wanted.value
            if (wanted.compareAndSet(current, current + id)) break
        }
    }
}

/** A peer with a working channel, as the repository lists it. */
class SessionPeer(@JvmField val key: ByteArray, @JvmField val name: String?) : OnlinePeer

/** Short ids: the first 8 bytes of a key as a number. */
object ShortIds {
    fun of(key: ByteArray): Long {
        var id = 0L
        for (i in 0 until minOf(8, key.size)) id = (id shl 8) or (key[i].toLong() and 0xff)
        return id
    }

    fun ofHex(hex: String): Long = java.lang.Long.parseUnsignedLong(hex.take(16), 16)
}

/**
 * Group talk: a talk towards a group reaches the audio only when [access] accepts the group.
 * Everything else goes to the audio unchanged.
 */
class GroupRouter(
    @JvmField val audio: AudioPipeline,
    @JvmField val events: (WalkieEvent) -> Boolean,
    @JvmField val access: GroupAccess,
) : VoiceListener {
    override fun onFrame(extra: Int, channel: VoiceChannel, data: ByteArray?): Boolean {
        if (data != null && data.size == 32 && access.invoke(data) != true) return false
        return audio.onFrame(extra, channel, data)
    }

    // Kotlin's `by` does not forward a Java interface's default methods: each one goes to the audio here.
    override fun onReady(channel: VoiceChannel) = audio.onReady(channel)
    override fun onClosed(channel: VoiceChannel) = audio.onClosed(channel)
    override fun onTalkEnded(channel: VoiceChannel) = audio.onTalkEnded(channel)
    override fun onReceiveEnded(channel: VoiceChannel, remote: Boolean) = audio.onReceiveEnded(channel, remote)
    override fun onAudio(sequence: Int, channel: VoiceChannel, payload: ByteArray?) = audio.onAudio(sequence, channel, payload)
    override fun onGranted(channel: VoiceChannel) = audio.onGranted(channel)
    override fun onDenied(channel: VoiceChannel) = audio.onDenied(channel)
    override fun onError(channel: VoiceChannel, packet: ErrorPacket) = audio.onError(channel, packet)
    override fun onStateChanged(channel: VoiceChannel, state: ConnectionState) = audio.onStateChanged(channel, state)
    override fun onMessage(channel: VoiceChannel, packet: MessagePacket) = audio.onMessage(channel, packet)
}

/**
 * Hands every channel event to [first] and then to each of [rest]. A talk is accepted when
 * [first] (the audio side) accepts it.
 */
class CompositeHandler(@JvmField val first: VoiceListener, @JvmField val rest: List<VoiceListener>) : VoiceListener {
    override fun onReady(channel: VoiceChannel) { first.onReady(channel); rest.forEach { it.onReady(channel) } }

    override fun onClosed(channel: VoiceChannel) { first.onClosed(channel); rest.forEach { it.onClosed(channel) } }

    override fun onTalkEnded(channel: VoiceChannel) { first.onTalkEnded(channel); rest.forEach { it.onTalkEnded(channel) } }

    override fun onReceiveEnded(channel: VoiceChannel, remote: Boolean) { first.onReceiveEnded(channel, remote); rest.forEach { it.onReceiveEnded(channel, remote) } }

    override fun onFrame(extra: Int, channel: VoiceChannel, data: ByteArray?): Boolean {
        val accepted = first.onFrame(extra, channel, data)
        rest.forEach { it.onFrame(extra, channel, data) }
        return accepted
    }

    override fun onAudio(sequence: Int, channel: VoiceChannel, payload: ByteArray?) { first.onAudio(sequence, channel, payload); rest.forEach { it.onAudio(sequence, channel, payload) } }

    override fun onGranted(channel: VoiceChannel) { first.onGranted(channel); rest.forEach { it.onGranted(channel) } }

    override fun onDenied(channel: VoiceChannel) { first.onDenied(channel); rest.forEach { it.onDenied(channel) } }

    override fun onError(channel: VoiceChannel, packet: ErrorPacket) { first.onError(channel, packet); rest.forEach { it.onError(channel, packet) } }

    override fun onStateChanged(channel: VoiceChannel, state: ConnectionState) { first.onStateChanged(channel, state); rest.forEach { it.onStateChanged(channel, state) } }

    override fun onMessage(channel: VoiceChannel, packet: MessagePacket) { first.onMessage(channel, packet); rest.forEach { it.onMessage(channel, packet) } }
}
