/*
 * Runs a peer-to-peer voice session. The constructor builds three transports from the identity key
 * and merges them into one MultiTransport. start() wires a PeerManager over that transport,
 * together with the audio pipeline, optional message, group, call and avatar handlers, background
 * loops, a Wi-Fi lock and a network callback. stop() cancels and closes those pieces again. The
 * many flow properties derive their values from connection, audio and combined on each read, so
 * they only carry live data when read after start().
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.security.MessageDigest
import java.util.Arrays
// The engine's merged one-argument callbacks; unnamed.ValueProvider itself is Compose's slot writer.
import unnamed.ExtraSource as ValueProvider

class WalkieEngine(
    context: Context,
    @JvmField val config: EngineConfig,
    @JvmField
    val keySource: KeySource,
    contextScope: CoroutineScope,
    @JvmField val messageStore: GroupManager?,
    val sendA: (WalkieEvent) -> Boolean,
    val stateA: (WalkieCommand) -> Boolean,
    val sendB: Any?,
    val stateB: (ByteArray) -> Boolean,
    val mediaConfig: (String) -> Boolean,
    environment: EngineEnvironment,
    audioConfig: StateFlow<*>,
    audioOutput: () -> Boolean,
    val connectionStates: StateFlow<ConnectionState>,
    val contactStore: ContactStore?,
    val pendingStore: PendingContactStore?,
    val avatarCache: AvatarCache?,
    val callbacks: () -> Int
) {

    /**
     * The sessions, jobs and callbacks below stay null until start() assigns them; stop() cancels
     * their jobs but leaves most of these fields set.
     */
    var mediaSession: MessageSyncManager? = null
    var relaySession: PeerSyncService? = null
    @JvmField
    var heartbeat: HeartbeatJob? = null
    @JvmField
    var avatarSync: AvatarSync? = null
    var networkCallback: NetworkChangeCallback? = null
    @JvmField
    var connection: PeerManager? = null
    var wifiLock: WifiManager.WifiLock? = null

    val appContext: Context = context.applicationContext

    /**
     * The SupervisorJob's parent is the caller's Job, so cancelling the caller's scope also
     * cancels this one, while one failing child coroutine does not cancel its siblings; failures
     * go to the shared exception handler.
     */
    val scope: CoroutineScope = CoroutineScope(
        SupervisorJob(contextScope.coroutineContext[Job]) + Dispatchers.Default + CoroutineDefaults.exceptionHandler
    )

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this is already
     * set when init passes it to TorTransport, while statusFlow, entriesFlow and audio below are
     * still uninitialized during init.
     */
    val trustCheck: ValueProvider = ValueProvider(this, 3)

    @JvmField val libp2pTransport: DirectTransport?

    @JvmField val torTransport: TorTransport?

    @JvmField
    val combined: MultiTransport

    init {
        val xf = EngineAction(this, 6)
        val xf1 = EngineAction(this, 7)
        val xf2 = EngineAction(this, 8)
        val xf4 = EngineAction(this, 9)
        val transports = mutableListOf<Transport>()
        // Short id: first 8 bytes of the SHA-256 of the identity key, in hex.
        val digest = MessageDigest.getInstance("SHA-256").digest(config.publicKey)
        val shortId = buildString(16) {
            for (i in 0 until 8) {
                // Masking with 0xff turns the signed byte -1 into 255, which formats as "ff"
                // rather than "ffffffff"; 8 bytes give 16 characters, e.g. a digest starting 0x0a
                // 0xff yields an id starting "0aff".
                append(String.format("%02x", digest[i].toInt() and 0xff))
            }
        }
        // MultiTransport receives the transports in this order: local, direct, then TorTransport.
        transports.add(LocalTransport(appContext, shortId))
        // DirectTransport and TorTransport both receive xf2 and xf4, so those engine actions can
        // be invoked from either transport.
        val direct = DirectTransport(appContext, config.publicKey, keySource, xf, xf2, xf4)
        libp2pTransport = direct
        transports.add(direct)
        val lan = TorTransport(appContext, config.privateKey, config.publicKey, keySource, trustCheck, xf1, xf2, xf4)
        torTransport = lan
        transports.add(lan)
        // Fallback so the transport list is never empty.
        if (transports.isEmpty()) {
            val fallbackDigest = MessageDigest.getInstance("SHA-256").digest(config.publicKey)
            val fallbackId = buildString(16) {
                for (i in 0 until 8) {
                    append(String.format("%02x", fallbackDigest[i].toInt() and 0xff))
                }
            }
            transports.add(LocalTransport(appContext, fallbackId))
        }
        combined = MultiTransport(transports)
    }

    /**
     * Written by onNetworkCapabilities; it stays false until start() first evaluates the active
     * network.
     */
    @JvmField
    val statusFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val networkConstrained: StateFlow<Boolean> = statusFlow

    val entriesFlow: MutableStateFlow<Map<*, *>> = MutableStateFlow(emptyMap<Any?, Any?>())

    val entries: StateFlow<Map<*, *>> = entriesFlow

    val audio: AudioPipeline = AudioPipeline(
        appContext, audioConfig, audioOutput,
        EngineAction(this, 10), EngineAction(this, 11), ValueProvider(this, 4), EngineAction(this, 12)
    )

    @Volatile
    @JvmField var localSecret: String? = config.avatar

    /**
     * Taken once from connectionStates at construction; isMuted reads this field, not the live
     * flow.
     */
    @Volatile
    var status: ConnectionState = connectionStates.value

    // What WalkieRepository shows of the running engine (read after start()).

    /** Keys (hex) of the peers with a working channel. */
    val connectedPeers: Flow<Map<String, Boolean>>
        get() = connection?.activeKeys?.map { keys -> keys.associateWith { true } } ?: flowOf(emptyMap())

    /**
     * The properties from here on are getters that build a new flow on every read; where they
     * depend on connection, the fallback is chosen at that moment, so a flow read before start()
     * keeps its fallback after start().
     */
    val isSending: StateFlow<Boolean> get() = audio.transmitting

    /**
     * Same source as isSending: both report audio.transmitting.
     */
    val isRecording: StateFlow<Boolean> get() = audio.transmitting

    /** The repository's isTalking, which the talk screens show as inbound buffering. */
    val isTalking: StateFlow<Boolean> get() = audio.inboundBuffering

    /** The repository's isPlayingState, which the talk screens show as outbound buffering. */
    val isPlaying: StateFlow<Boolean> get() = audio.outboundBuffering

    val isListening: StateFlow<Boolean> get() = audio.active

    val volume: StateFlow<Float> get() = audio.level

    /**
     * Wraps each level reading in a one-element list, e.g. 0.4 becomes [0.4].
     */
    val micLevels: Flow<List<Float>> get() = audio.level.map { listOf(it) }

    /** The state of the channel the user is on (CLOSED without one). */
    val callState: Flow<PoolStatus> get() = connection?.displayState ?: flowOf(PoolStatus.CLOSED)

    /** The link quality of the active channel (QualityLevel's ordinal), null without one. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val signalStrength: Flow<Int?>
        get() = connection?.activeChannel?.flatMapLatest { channel -> channel?.qualityView?.map { it.level.ordinal } ?: flowOf(null) } ?: flowOf(null)

    /** Round-trip time (ms) of each working channel, by key (hex). */
    val latencies: Flow<Map<String, Long>>
        get() = byChannel { channel -> channel.qualityView.map { it.roundTripMs } }

    /** The link quality of each working channel, by key (hex) (the talk screen's quality badge). */
    val qualities: Flow<Map<String, QualityReading>> get() = byChannel { it.qualityView }

    /** The presence each working channel's peer last told us (its StatePacket), by key (hex). */
    val peerPresences: Flow<Map<String, ConnectionState>> get() = byChannel { it.networkView }

    /** Each working channel's [value] by key (hex), following each value as it changes. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> byChannel(value: (VoiceChannel) -> Flow<T>): Flow<Map<String, T>> =
        connection?.activeKeys?.flatMapLatest {
            // Re-read on every activeKeys emission; flatMapLatest cancels the previous combine, so
            // the map follows channels as they come and go.
            val channels = connection?.activeConnections().orEmpty()
            // An empty channel list emits an empty map directly instead of combining no flows.
            // Each value is paired with its channel's hex key, combine emits only after every
            // channel's flow has emitted once, and if two channels share a key, toMap keeps the
            // later one.
            if (channels.isEmpty()) flowOf(emptyMap())
            else combine(channels.map { channel -> value(channel).map { ByteArrays.encode(channel.keyCopy, ByteFormatter(6)) to it } }) { it.toMap() }
        } ?: flowOf(emptyMap())

    /** Whether our own talk is still being sent on each working channel, by key (hex). */
    val pttActive: Flow<Map<String, Boolean>>
        get() = byChannel { it.speakingView }

    /** Each transport's state (ConnectionState2's ordinal), by transport name. */
    val networkStates: Flow<Map<String, Int>>
        get() = combined.valuesState.map { states -> states.entries.associate { (kind, state) -> kind.toString() to (state as Enum<*>).ordinal } }

    /** Whether the user's presence mutes the engine (BUSY), read when the engine is published. */
    val isMuted: Boolean get() = status == ConnectionState.BUSY

    /** The first transport that failed (its name), null while none did. */
    val error: Flow<String?>
        get() = combined.valuesState.map { states -> states.entries.firstOrNull { it.value == ConnectionState2.ERROR }?.key?.toString() }

    /** Short ids (the key's first 8 bytes) of the peers with a working channel. */
    val peerNames: Flow<Set<Long>>
        get() = connection?.activeKeys?.map { keys -> keys.map { ShortIds.ofHex(it) }.toSet() } ?: flowOf(emptySet())

    /** Short id of the group the current incoming talk is in (empty for none or a direct talk). */
    val groupNames: Flow<Set<Long>>
        get() = audio.talk.map { talk -> setOfNotNull(talk?.group?.let { ShortIds.of(it) }) }

    /** Short id of the peer talking to us now (empty for none). */
    val statuses: Flow<Set<Long>>
        get() = audio.talk.map { talk -> setOfNotNull(talk?.peerId?.let { ShortIds.of(it) }) }

    /** The peers with a working channel, as the repository lists them. */
    val sessionPeers: Flow<List<OnlinePeer>>
        get() = connection?.activeKeys?.map { connection?.activeConnections().orEmpty().map { SessionPeer(it.keyCopy, it.keyView.value) } } ?: flowOf(emptyList())

    /** Who is talking to us now, named by LookupTask2's default kind over the contacts and groups: the speaker, the group and its title. */
    @Suppress("UNCHECKED_CAST")
    val remoteStatus: Flow<KeyData?>
        get() = combine(audio.talk.map { talk -> talk?.let { LookupRequest(it.peerId, it.group, 0, it.channel.keyView.value) } },
            contactStore?.contacts ?: flowOf(emptyList<Any>()), messageStore?.groupsFlow ?: flowOf(emptyList<Any>()),
            LookupTask2(4, null, 1) as suspend (Any?, Any?, Any?) -> KeyData?)

    /** The talk state the repository closes a removed contact's talks on. */
    @JvmField val sessionManager: AudioPipeline = audio

    /** The talk controller of WalkieTask's group talk: the same AudioPipeline. */
    @JvmField val talkController: ConcurrentTranscodeTask = audio

    /** Contact changes from KeyImportCoroutine (set by start()). */
    @JvmField var peerKeys: PeerKeys? = null
    /**
     * Assigned at the end of start(): it asks the connection to refresh its channels and the
     * direct transport to refresh.
     */
    @JvmField var peerView: PeerView? = null
    @JvmField var keyTracker: KeyTracker? = null

    /** A key learnt before this engine started: it is dialed now. */
    fun applyPublicKey(key: ByteArray) {
        // Does nothing while connection is null, which is the case before start().
        connection?.connect(key)
    }

    /**
     * Tears down in this order: network callback, message sync sessions, relay loop, heartbeat,
     * audio, peer links, transports, Wi-Fi lock, engine scope, then config.
     */
    suspend fun stop() {
        val ag = networkCallback
        if (ag != null) {
            try {
                // Any exception here is swallowed so the rest of stop() still runs.
                appContext.getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(ag)
            } catch (e: Exception) {}
        }
        networkCallback = null
        val f = mediaSession
        if (f != null) {
            val h = f.sessions
            f.job?.cancel()
            f.job = null
            // Each session's job is cancelled and its emitter closed before the table is emptied
            // and the published map is reset to empty.
            for (c1 in h.values) {
                (c1 as PeerSyncSession).job?.cancel(null)
                Emitter.close(c1.emitter)
            }
            h.clear()
            f.stateFlow.value = emptyMap<Any?, Any?>()
        }
        val j = relaySession
        if (j != null) {
            j.job?.cancel()
            j.job = null
        }
        val z = heartbeat
        if (z != null) {
            z.job?.cancel()
            z.job = null
        }
        val x = audio
        // All audio teardown runs under the pipeline's lock: capture and playback stop before the
        // encoder and decoder close, and the pipeline's own scope is cancelled last.
        synchronized(x.lock) {
            val capture = x.capture
            if (capture != null) x.stopCapture(capture)
            val playback = x.playback
            if (playback != null) x.stopPlayback(playback)
            val encoder = x.encoder
            if (encoder != null) x.closeEncoder(encoder, false)
            val decoder = x.decoder
            if (decoder != null) x.closeDecoder(decoder, false)
            x.job?.cancel()
            x.job = null
            x.transmitting.value = false
            x.receiving.value = false
            x.activeLink?.detach()
            x.activeLink = null
            x.activePeer = null
            x.resetState()
            x.active.value = false
            x.pendingFrame.update(null)
            x.level.value = 0.0f
            x.scope.cancel()
        }
        val w = connection
        if (w != null) {
            // Under the lock: clears the active key, cancels both jobs, marks the session CLOSED
            // and copies the outbound and inbound links; those links are closed only after the
            // lock is released.
            val links = synchronized(w.lock) {
                w.activeKey = null
                w.syncJob?.cancel()
                w.syncJob = null
                w.monitorJob?.cancel()
                w.monitorJob = null
                w.setState(SessionState.CLOSED)
                w.connections.values.toList() + w.inboundConnections.toList()
            }
            for (h in links) h.close()
            // toList() copies inFlight first, so the loop does not iterate the live collection
            // while close() runs.
            for (s in w.inFlight.toList()) s.close()
        }
        combined.sendAll()
        setWifiLockHeld(false)
        // Ends every coroutine launched directly on the engine scope, including the loops and
        // watchers from start().
        scope.cancel()
        config.wipe()
    }

    /**
     * Both directions are idempotent: releasing with no lock just clears the field, and acquiring
     * while a lock is stored returns at once. The engine's monitor guards the whole body, so
     * concurrent callers cannot create two locks.
     */
    fun setWifiLockHeld(held: Boolean) {
        synchronized(this) {
            if (!held) {
                try { if (wifiLock?.isHeld == true) wifiLock?.release() }
                catch (t: RuntimeException) { Log.w("WalkieEngine", "cannot release Wi-Fi lock", t) }
                wifiLock = null
                return
            }
            if (wifiLock != null) return
            try {
                val wm = appContext.getSystemService(WifiManager::class.java) ?: run { wifiLock = null; return }
                val wl = wm.createWifiLock(WifiManager.WIFI_MODE_FULL_LOW_LATENCY, "wtalk-session")
                if (wl == null) { wifiLock = null; return }
                // With reference counting off, one release() frees the lock regardless of how
                // often it was acquired.
                wl.setReferenceCounted(false)
                wl.acquire()
                wifiLock = wl
            } catch (t: RuntimeException) {
                Log.w("WalkieEngine", "cannot acquire Wi-Fi lock", t)
                wifiLock = null
            }
        }
    }

    /**
     * The PeerManager and its channelListener are set up before its session loops launch. Wi-Fi
     * and network monitoring follow, and combined.start() runs last, after peerKeys, peerView and
     * keyTracker exist.
     */
    suspend fun start() {
        // The port is computed on Dispatchers.Default and read through Number, so any numeric
        // result type converts to Int.
        val port = (withContext(Dispatchers.Default, BackgroundTask(2, null, 5)) as Number).toInt()
        val w = PeerManager(
            scope, combined, keySource, config.privateKey, config.publicKey, config.displayName, port,
            EngineHandler(this, 0), connectionStates.value, EngineAction(this, 0), ValueProvider(this, 0)
        )
        connection = w
        val e = sendB
        // Calls are handled only when sendB is an EntryStore; otherwise c is null and
        // listOfNotNull drops it below.
        val c = if (e is EntryStore) CallManager(e, Gate(stateB), w, ContextScope(scope.coroutineContext), Gate(mediaConfig)) else null
        val k = avatarCache
        val yb: AvatarSync?
        if (k != null) {
            yb = AvatarSync(k, EngineAction(this, 1), EngineAction(this, 2), scope)
            avatarSync = yb
        } else {
            yb = null
        }
        val b = messageStore
        if (b == null) {
            val list = listOfNotNull<PacketHandler>(c, yb)
            // Without a message store, audio is the listener on its own when there are no call or
            // avatar handlers; otherwise it heads a CompositeHandler over them.
            w.channelListener = if (!list.isEmpty()) CompositeHandler(audio, list) else audio
        } else {
            // Arrays.copyOf takes the first 32 bytes of the public key, padding with zeros if the
            // key is shorter.
            val b0 = MessageSyncManager(b, Arrays.copyOf(config.publicKey, 32), EngineAction(this, 3), scope, ChannelNotifier { stateA(it as String) })
            val bs = withContext(Dispatchers.Default, EngineWork(this, null, 11)) as ByteArray
            val j = PeerSyncService(
                b, bs, config.displayName, ContextScope(scope.coroutineContext), ValueProvider(this, 1), ValueProvider(this, 2),
                EngineAction(this, 4), EngineAction(this, 5), EngineHandler(this, 1)
            )
            mediaSession = b0
            relaySession = j
            val g = GroupRouter(audio, sendA, GroupAccess(b, 13))
            // With a message store, the group router comes first, followed by the message sync,
            // relay, call and avatar handlers; null ones are dropped.
            w.channelListener = CompositeHandler(g, listOfNotNull<PacketHandler>(b0, j, c, yb))
            // Cancelling any earlier job before launching makes a repeated launch replace the loop
            // rather than duplicate it; the relay and heartbeat loops follow the same pattern.
            b0.job?.cancel()
            b0.job = b0.coroutineScope.launch(b0.dispatcher, block = SyncTask(b0, null, 9))
            j.job?.cancel()
            j.job = j.scope.launch(j.iterationCap, block = LoopTask(j, null, 25))
            scope.launch(block = WatchTask(b0, this, null, 16))
        }
        w.startTime = w.clock()
        w.scope.launch(block = SessionLoop(w, null, 1))
        w.scope.launch(block = SessionLoop(w, null, 2))
        val xf = EngineAction(this, 13)
        // The monitor job is swapped under w.lock, the same lock stop() takes to cancel it.
        synchronized(w.lock) {
            w.monitorJob?.cancel()
            w.monitorJob = w.scope.launch(block = SessionTask(w, xf, null, 0))
        }
        setWifiLockHeld(true)
        scope.launch(block = EngineLoop(this, null, 1))
        val i1 = contactStore
        if (i1 != null) {
            scope.launch(block = WatchTask(i1, this, null, 17))
        }
        val store = messageStore
        if (store != null) {
            scope.launch(block = WatchTask(store, this, null, 18))
        }
        scope.launch(block = EngineLoop(this, null, 0))
        val cm = appContext.getSystemService(ConnectivityManager::class.java)
        if (cm != null) {
            // CONFLATED keeps only the latest unread event, so a burst of network changes is
            // handled as one.
            val events = Channel<Unit>(Channel.CONFLATED)
            val qe = ValueHolder()
            val qe1 = ValueHolder()
            val qe3 = ValueHolder()
            val activeNetwork = cm.activeNetwork
            // Evaluated once before registering, so statusFlow reflects the current network
            // without waiting for a callback; with no active network it becomes true.
            onNetworkCapabilities(this, if (activeNetwork != null) cm.getNetworkCapabilities(activeNetwork) else null)
            val ag = NetworkChangeCallback(cm, qe, events, this, qe1, qe3)
            try {
                cm.registerDefaultNetworkCallback(ag)
                networkCallback = ag
                scope.launch(block = NetworkEventTask(events, this, null, 6))
            } catch (t: Exception) {
                Log.w("WalkieEngine", "cannot register network callback", t)
            }
        }
        val i2 = contactStore
        if (i2 != null) {
            val j = pendingStore
            if (j != null) {
                // Runs only when both the contact store and the pending store exist; GroupQuery
                // receives the message store, which may be null here.
                val z = HeartbeatJob(
                    j, i2, config.publicKey, scope, EngineAction(this, 14), EngineAction(this, 15),
                    GroupQuery(b, 9), EngineHandler(this, 2), ValueProvider(this, 5)
                )
                z.job?.cancel()
                z.job = z.scope.launch(z.context, block = LoopTask(z, null, 18))
                heartbeat = z
            }
        }
        // Each of these three forwards to w, the PeerManager from this call.
        peerKeys = PeerKeys { key -> w.connect(key) }
        peerView = PeerView { w.refreshChannel.trySend(Unit); libp2pTransport?.refresh() }
        keyTracker = KeyTracker { key -> torTransport?.forgetBackoff(key); w.connect(key) }
        // Transports start last, once every handler above is in place.
        combined.start()
    }

    /**
     * Closes every link to the given key: the outbound one found by its hex form, plus any inbound
     * ones whose key matches by content. The links are gathered under w.lock and closed after it
     * is released. Returns at once before start().
     */
    fun deliverToHandlers(bytes: ByteArray) {
        val w = connection ?: return
        val s = ByteArrays.encode(bytes, ByteFormatter(6))
        val links = synchronized(w.lock) {
            val o = w.connections[s]
            val single = if (o != null) listOf(o) else emptyList()
            single + w.inboundConnections.filter { MessageDigest.isEqual(it.keyCopy, bytes) }
        }
        for (link in links) link.close()
    }

    /**
     * Returns unless both a message store and a connection exist. If the store has a snapshot,
     * each member other than ourselves that trustCheck rejects has its Tor backoff forgotten and
     * is removed from the connection, and the direct transport refreshes; in every case a new sync
     * job replaces the previous one.
     */
    fun handleRemoteData(bytes: ByteArray) {
        val b = messageStore ?: return
        val w = connection ?: return
        // Works on a copy, so later changes to the caller's array do not reach the snapshot lookup
        // or the launched job.
        val m = Arrays.copyOf(bytes, bytes.size)
        val v = b.getSnapshot(m)
        if (v != null) {
            for (p in v.group.members) {
                // trustCheck's result is cast to Boolean, so it must return one.
                if (!p.key.contentEquals(config.publicKey) && !(trustCheck.invoke(p.key) as Boolean)) {
                    torTransport?.forgetBackoff(p.key)
                    w.removePeer(p.key)
                }
            }
            libp2pTransport?.refresh()
        }
        val callback = EngineWork(b, m, this, 20)
        synchronized(w.lock) {
            w.syncJob?.cancel()
            // Cancelling before launching leaves only the latest job running, e.g. two quick calls
            // leave just the second.
            w.syncJob = w.scope.launch(block = SessionTask(callback, w, null))
        }
    }

    companion object {
        // True when there is no network, or it is unvalidated off Wi-Fi, slow or congested.
        @JvmStatic
        fun onNetworkCapabilities(engine: WalkieEngine, capabilities: NetworkCapabilities?) {
            val s = engine.statusFlow
            if (capabilities == null) {
                s.value = true
                return
            }
            val validated = capabilities.hasCapability(16)
            val isWifi = capabilities.hasTransport(1)
            val downKbps = capabilities.linkDownstreamBandwidthKbps
            val upKbps = capabilities.linkUpstreamBandwidthKbps
            val lowBandwidth = (1 <= downKbps && downKbps < 501) || (1 <= upKbps && upKbps < 501)
            val notCongested = capabilities.hasCapability(20)
            // Being unvalidated counts only off Wi-Fi, so an unvalidated, uncongested Wi-Fi
            // network with ample bandwidth yields false.
            s.value = (!validated && !isWifi) || lowBandwidth || !notCongested
        }
    }
}
