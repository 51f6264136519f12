package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import com.valleto.p2p.WalkieApp
import com.valleto.p2p.service.WalkieService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Main repository: owns the coroutine scope, the lazily created services,
 * the walkie engine lifecycle and the persisted audio / presence / PTT prefs.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class WalkieRepository(app: WalkieApp) {

    @JvmField
    val appContext: Context = app.applicationContext

    // ─── Holders & state ───

    private val discoveryHolder = SafeLazy(ServiceProvider(this, 0)) as Lazy<IdentityStore>
    private val transportHolder = SafeLazy(ServiceProvider(this, 1)) as Lazy<AvatarCache>

    @JvmField val peersFlow = MutableStateFlow<PeersState>(NoIdentity.INSTANCE)
    @JvmField val peersState: StateFlow<PeersState> = peersFlow

    @JvmField val sessionFlow = MutableStateFlow<SessionInfo?>(null)
    val sessionState: StateFlow<SessionInfo?> = sessionFlow

    private val peerManagerHolder = SafeLazy(ServiceProvider(this, 2)) as Lazy<ContactStore>
    @JvmField val audioHolder = SafeLazy(ServiceProvider(this, 3))
    @JvmField val settingsHolder = SafeLazy(ServiceProvider(this, 4))
    private val statsHolder = SafeLazy(ServiceProvider(this, 5)) as Lazy<PendingContactStore>
    private val lifecycleHolder = lazy {
        ServiceProvider(this@WalkieRepository, 6).invoke()
    }

    /**
     * With no subscriber, tryEmit drops the event. With subscribers and all 8 buffer slots full,
     * tryEmit returns false and the event is lost instead of suspending the engine callback.
     */
    private val eventChannel = MutableSharedFlow<WalkieEvent>(extraBufferCapacity = 8)
    val eventFlow: SharedFlow<WalkieEvent> = eventChannel

    /**
     * Same drop rules as events, with 16 buffer slots.
     */
    private val commandChannel = MutableSharedFlow<WalkieCommand>(extraBufferCapacity = 16)
    val commandFlow: SharedFlow<WalkieCommand> = commandChannel

    /**
     * First access also loads the audio profile, which then stays fixed for this engine instance.
     */
    private val audioEngineHolder = SafeLazy(ServiceProvider(this, 7)) as Lazy<GroupManager>
    private val radioStateHolder = SafeLazy(ServiceProvider(this, 8)) as Lazy<CombinedKeyCollector>

    /**
     * SupervisorJob keeps one failed child, such as the codec preload or a derived flow, from
     * cancelling the rest of the scope. Every Eagerly started state below needs this scope, so it
     * must be declared above them.
     */
    @JvmField val repositoryScope = CoroutineScope(SupervisorJob() + Dispatchers.Default + scopeErrorHandler)
    private val sessionHolder = SafeLazy(ServiceProvider(this, 9)) as Lazy<UpdateChecker>

    /**
     * Runs in the background on creation. A failure here reaches the scope handler without
     * touching other work.
     */
    init {
        repositoryScope.launch(Dispatchers.Default) { AudioCodec.preload() }
    }

    @JvmField val connectionFlow = MutableStateFlow<WalkieEngine?>(null)
    private val connectMutex = Mutex()

    private val clockHolder = MutableStateFlow(TransportConfig())

    // Stored mode name, falling back to the speaker when missing or unknown
    private val audioOutputFlow = MutableStateFlow(
        appContext.getSharedPreferences("walkie_service", Context.MODE_PRIVATE)
            .getString("audio_output_mode", null)
            .let { name -> SpeakerMode.entries.firstOrNull { it.name == name } }
            ?: SpeakerMode.SPEAKER
    )
    @JvmField val audioOutputState: StateFlow<SpeakerMode> = audioOutputFlow

    @JvmField val radioTonesFlow = MutableStateFlow(
        appContext.getSharedPreferences("walkie_service", Context.MODE_PRIVATE)
            .getBoolean("audio_radio_tones", true)
    )
    @JvmField val isSquelchedState: StateFlow<Boolean> = radioTonesFlow

    // Stored presence, falling back to online when missing or unknown
    @JvmField val presenceFlow = MutableStateFlow(
        appContext.getSharedPreferences("walkie_service", Context.MODE_PRIVATE)
            .getString("presence_status", null)
            .let { name -> ConnectionState.entries.firstOrNull { it.name == name } }
            ?: ConnectionState.ONLINE
    )
    @JvmField val presenceState: StateFlow<ConnectionState> = presenceFlow

    private val pttKeyCodeFlow = MutableStateFlow(
        appContext.getSharedPreferences("walkie_service", Context.MODE_PRIVATE)
            .getInt("ptt_key_code", 25)
    )
    @JvmField val pttKeyCodeState: StateFlow<Int> = pttKeyCodeFlow

    // Derived flows, following whichever engine is currently connected
    @JvmField val connectionState: StateFlow<Boolean> = connectionFlow
        .flatMapLatest { engine -> engine?.connectedPeers ?: flowOf(emptyMap()) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, emptyMap())
        .map { it.isNotEmpty() }
        .stateIn(repositoryScope, SharingStarted.Eagerly, false)
    @JvmField val transmittingState: StateFlow<Boolean> = connectionFlow
        .flatMapLatest { engine -> engine?.isSending ?: flowOf(false) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, false)
    val signalStrengthState: StateFlow<Int?> = connectionFlow
        .flatMapLatest { engine -> engine?.signalStrength ?: flowOf(null) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, null)
    @JvmField val volumeState: StateFlow<Float> = connectionFlow
        .flatMapLatest { engine -> engine?.volume ?: flowOf(0f) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, 0f)
    /**
     * Reads isMuted once per engine switch. Later changes on the same engine show up only when
     * connectionFlow emits again.
     */
    @JvmField val isMutedState: StateFlow<Boolean> = connectionFlow
        .map { engine -> engine?.isMuted == true }
        .stateIn(repositoryScope, SharingStarted.Eagerly, false)
    @JvmField val callStateState: StateFlow<PoolStatus> = connectionFlow
        .flatMapLatest { engine -> engine?.callState ?: flowOf(PoolStatus.CLOSED) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, PoolStatus.CLOSED)
    @JvmField val errorState: StateFlow<String?> = connectionFlow
        .flatMapLatest { engine -> engine?.error ?: flowOf(null) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, null)
    /** The peers the current engine's transports see (TalkViewModel finds its peer's address in it). */
    @JvmField val discoveredPeersState: StateFlow<List<DiscoveredPeer>> = connectionFlow
        .flatMapLatest { engine -> engine?.combined?.valuesFlow ?: flowOf(emptyList()) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, emptyList())
    val peerNameState: StateFlow<Set<Long>> = connectionFlow
        .flatMapLatest { engine -> engine?.peerNames ?: flowOf(emptySet()) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, emptySet())
    @JvmField val groupNameState: StateFlow<Set<Long>> = connectionFlow
        .flatMapLatest { engine -> engine?.groupNames ?: flowOf(emptySet()) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, emptySet())
    @JvmField val statusState: StateFlow<Set<Long>> = connectionFlow
        .flatMapLatest { engine -> engine?.statuses ?: flowOf(emptySet()) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, emptySet())
    @JvmField val latencyState: StateFlow<Map<String, Long>> = connectionFlow
        .flatMapLatest { engine -> engine?.latencies ?: flowOf(emptyMap()) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, emptyMap())
    /** The link quality of each peer with a working channel, by key (hex). */
    @JvmField val qualityState: StateFlow<Map<String, QualityReading>> = connectionFlow
        .flatMapLatest { engine -> engine?.qualities ?: flowOf(emptyMap()) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, emptyMap())
    val pttActiveState: StateFlow<Map<String, Boolean>> = connectionFlow
        .flatMapLatest { engine -> engine?.pttActive ?: flowOf(emptyMap()) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, emptyMap())
    @JvmField val isRecordingState: StateFlow<Boolean> = connectionFlow
        .flatMapLatest { engine -> engine?.isRecording ?: flowOf(false) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, false)
    @JvmField val isPlayingState: StateFlow<Boolean> = connectionFlow
        .flatMapLatest { engine -> engine?.isPlaying ?: flowOf(false) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, false)
    val isListeningState: StateFlow<Boolean> = connectionFlow
        .flatMapLatest { engine -> engine?.isListening ?: flowOf(false) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, false)
    @JvmField val isTalking: StateFlow<Boolean> = connectionFlow
        .flatMapLatest { engine -> engine?.isTalking ?: flowOf(false) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, false)
    /** Our own group talk goes out buffered (the talk controller's bufferedFlow). */
    @JvmField val sendingBufferedState: StateFlow<Boolean> = connectionFlow
        .flatMapLatest { engine -> engine?.talkController?.bufferedFlow as StateFlow<Boolean>? ?: flowOf(false) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, false)
    /** The id of the group our own talk goes to (the talk controller's talkGroupFlow), null when none. */
    @JvmField val activeTalkGroupState: StateFlow<ByteArray?> = connectionFlow
        .flatMapLatest { engine -> engine?.talkController?.talkGroupFlow as StateFlow<ByteArray?>? ?: flowOf(null) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, null)
    /** Each group's members' network states, by group hex id (the engine's entries). */
    @JvmField val groupNetworkState: StateFlow<Map<*, *>> = connectionFlow
        .flatMapLatest { engine -> engine?.entries ?: flowOf(emptyMap<Any?, Any?>()) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, emptyMap<Any?, Any?>())
    /** The network is down or constrained, so the engine's links wait to reconnect (the engine's networkConstrained). */
    @JvmField val isReconnectingState: StateFlow<Boolean> = connectionFlow
        .flatMapLatest { engine -> engine?.networkConstrained ?: flowOf(false) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, false)
    /** The presence each connected peer last told us, by key (hex) (the engine's peerPresences). */
    @JvmField val peerPresenceState: StateFlow<Map<String, ConnectionState>> = connectionFlow
        .flatMapLatest { engine -> engine?.peerPresences ?: flowOf(emptyMap()) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, emptyMap())
    /** The key hashes of the peers connected now. */
    @JvmField val connectedKeysState: StateFlow<Set<String>> = connectionFlow
        .flatMapLatest { engine -> engine?.connectedPeers?.map { it.keys } ?: flowOf(emptySet()) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, emptySet())

    // ─── key exchange & events ───

    private val keyStateChannel = MutableSharedFlow<KeyExchangeState>(extraBufferCapacity = 8)
    val keyStateFlow: SharedFlow<KeyExchangeState> = keyStateChannel

    private val publicKeyFlow = MutableStateFlow<ByteArray?>(null)

    /**
     * Empty while no engine runs with the stored identity's public key, whatever discovery reports.
     * Otherwise discovered and session peers are concatenated with no de-duplication.
     */
    @JvmField val onlinePeersState: StateFlow<List<OnlinePeer>> = combine(
        connectionFlow.map { engine -> engine?.config?.publicKey },
        flowOf(emptyList<OnlinePeer>()),
        connectionFlow.flatMapLatest { engine -> engine?.sessionPeers ?: flowOf(emptyList()) }
    ) { publicKey, discovered, sessionPeers ->
        if (publicKey == null) emptyList() else discovered + sessionPeers
    }.stateIn(repositoryScope, SharingStarted.Eagerly, emptyList())

    val networkStateState: StateFlow<Map<String, Int>> = connectionFlow
        .flatMapLatest { engine -> engine?.networkStates ?: flowOf(emptyMap()) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, emptyMap())

    /**
     * Null when no peer is online or radio tones are off; otherwise the current engine's remote
     * status.
     * The remote status is who is talking to us now (KeyData: name, group, channel), which
     * WalkieService's notification shows; LookupTask2 kind 1 resolves a LookupRequest into it.
     */
    @JvmField val combinedStatusState: ReadonlyStateFlow<KeyData?> = ReadonlyStateFlow(combine(
        connectionFlow
            .flatMapLatest { engine -> engine?.remoteStatus ?: flowOf(null) }
            .stateIn(repositoryScope, SharingStarted.Eagerly, null),
        connectionFlow.flatMapLatest { engine -> engine?.sessionPeers ?: flowOf(emptyList()) },
        flow { emitAll(radioTonesFlow) }
    ) { status, peers, tonesEnabled ->
        if (peers.isEmpty() || !tonesEnabled) null else status
    }.stateIn(repositoryScope, SharingStarted.Eagerly, null))

    /** The service notification's other states (Java reads them as `.flow`): an engine runs; a peer is connected. */
    @JvmField val serviceRunningState = ReadonlyStateFlow(connectionFlow.map { it != null }.stateIn(repositoryScope, SharingStarted.Eagerly, false))
    @JvmField val connectedState = ReadonlyStateFlow(connectionState)

    /** The names the Java side (MainActivity) reads repositoryScope and connectionFlow by. */
    @JvmField val scope: CoroutineScope = repositoryScope
    @JvmField val session: StateFlow<WalkieEngine?> = connectionFlow


    suspend fun renamePeer(peerId: ByteArray, name: String) = withContext(Dispatchers.IO) {
        connectionManager.renamePeer(peerId, name)
    }

    val chatSession: ChatSession
        get() = sessionHolder.value

    val contactRequests: StateFlow<*> get() = lifecycleHolder.value as StateFlow<*>

    val connectionManager: ConnectionManager
        get() = peerManagerHolder.value

    val audioEngine: AudioEngine
        get() = audioEngineHolder.value

    val discovery: UdpDiscoveryService
        get() = discoveryHolder.value

    val transport: RtpTransport
        get() = transportHolder.value

    val statsCollector: AppStatsCollector
        get() = statsHolder.value

    /**
     * block is not suspending. It is meant for blocking calls, which run on the IO pool.
     */
    suspend fun <T> runOnIo(block: () -> T): T = withContext(Dispatchers.IO) { block() }


    fun dispatch(session: SessionInfo) {
        sessionFlow.value = session
    }

    // Only touches the audio engine when it was already created
    fun releaseAudio() {
        // Skips creating the engine (and loading the audio profile) only to release it straight
        // away.
        if (audioEngineHolder.isInitialized()) {
            val engine = audioEngineHolder.value
            // Release runs under the engine's own lock, so it cannot interleave with other holders
            // of that lock.
            synchronized(engine.lock) {
                engine.publish()
            }
        }
    }


    /** Tears down the current engine, if any, and connects again. */
    suspend fun stopSession(): Boolean = connectMutex.withLock {
        val engine = connectionFlow.value
        if (engine != null) {
            connectionFlow.value = null
            engine.stop()
        }
        connectLocked()
    }

    suspend fun invalidateSession(sessionId: ByteArray, generation: Int): Boolean {
        val ok = withContext(Dispatchers.IO) {
            connectionManager.findContact(sessionId) == null
        }
        // Engine-side state is only touched after the manager reports success. No engine means
        // nothing to close.
        if (ok) {
            val engine = connectionFlow.value
            if (engine != null) {
                val manager = engine.sessionManager
                // Pending incoming and outgoing requests for this peer are closed whatever their
                // generation. The active link and pending call are only dropped when their
                // generation differs from the given one.
                synchronized(manager.lock) {
                    val incoming = manager.incomingRequest
                    if (incoming != null && incoming.peerId.contentEquals(sessionId)) {
                        manager.closeIncoming(incoming)
                    }
                    val outgoing = manager.outgoingRequest
                    if (outgoing != null && outgoing.peerId.contentEquals(sessionId)) {
                        manager.closeOutgoing(outgoing, false)
                    }
                    // Drop links to this peer that belong to another generation
                    val link = manager.activeLink
                    if (link != null) {
                        val linkPeer = link.peerId
                        if (linkPeer != null && linkPeer.contentEquals(sessionId) && link.generation != generation) {
                            link.close()
                            manager.activeLink = null
                            manager.activeLinkInfo = null
                        }
                    }
                    val offer = manager.pendingCall.value
                    if (offer != null) {
                        val offerPeer = offer.peerId
                        if (offerPeer != null && offerPeer.contentEquals(sessionId) && offer.generation != generation) {
                            manager.cancelPendingCall()
                        }
                    }
                }
            }
        }
        return ok
    }

    /**
     * The preference write is applied asynchronously. The flow is updated straight away, so a
     * connected engine sees the new mode before it reaches disk.
     */
    fun setAudioOutputMode(mode: SpeakerMode) {
        appContext.getSharedPreferences("walkie_service", Context.MODE_PRIVATE)
            .edit().putString("audio_output_mode", mode.name).apply()
        audioOutputFlow.value = mode
    }

    suspend fun sendTextMessage(whoId: ByteArray, msgId: String) =
        renamePeer(whoId, msgId)

    // Unsupported key codes are stored as 0
    fun setPttKeyCode(code: Int) {
        // Any key code rejected by isSupportedPttKey is persisted and published as 0, not the
        // default 25.
        val code = if (KeyCodes.isAssignable(code)) code else 0
        appContext.getSharedPreferences("walkie_service", Context.MODE_PRIVATE)
            .edit()
            .putInt("ptt_key_code", code)
            .apply()
        pttKeyCodeFlow.value = code
    }

    suspend fun update(): Boolean = connectMutex.withLock { connectLocked() }

    /** WalkieService stays up only while an engine runs (update() found an identity to start one). */
    fun isNeeded(): Boolean = connectionFlow.value != null

    /** WalkieService is gone: the engine, if any, stops and the audio engine is released. */
    suspend fun shutdown() {
        connectMutex.withLock {
            val engine = connectionFlow.value
            if (engine != null) {
                connectionFlow.value = null
                engine.stop()
            }
        }
        releaseAudio()
    }

    /** Starts WalkieService as a start the user asked for, so it is restored after a reboot. */
    fun startService() {
        appContext.startForegroundService(
            Intent(appContext, WalkieService::class.java).putExtra("com.valleto.p2p.extra.FOREGROUND", true)
        )
    }

    /** Creates and starts the engine; callers hold [connectMutex]. */
    suspend fun connectLocked(): Boolean {
        if (connectionFlow.value != null) {
            return true
        }
        // Identity is read on IO because it loads from disk-backed storage.
        // A damaged identity starts nothing; refreshIdentity shows the identity-load error for it.
        val identity = withContext(Dispatchers.IO) { runCatching { discovery.loadIdentity() }.getOrNull() }
            ?: return false
        // Besides what this file reads, the Java jobs read engine.peerKeys (PeerKeys), peerView
        // (PeerView), keyTracker (KeyTracker), avatarSync (AvatarSync), localSecret and
        // deliverToHandlers(key) (KeyImportCoroutine, RepositoryJob, AddContactTask).
        val engine = WalkieEngine(
            appContext,
            identity,
            radioStateHolder.value,
            repositoryScope,
            audioEngine,
            { event: WalkieEvent -> eventChannel.tryEmit(event) },
            { command: WalkieCommand -> commandChannel.tryEmit(command) },
            settingsHolder.value,
            // The request handler's access policy (a contact, or one added by ID and not reached yet) and its notifier.
            { key: ByteArray -> connectionManager.findContact(key) != null || statsCollector.findPending(Base32.encode(key)) != null },
            { name: String -> eventChannel.tryEmit(name) },
            clockHolder.value,
            audioOutputFlow,
            { radioTonesFlow.value },
            presenceFlow,
            connectionManager,
            statsCollector,
            transport,
            { pttKeyCodeFlow.value }
        )
        try {
            engine.start()
        } catch (e: Exception) {
            engine.stop()
            return false
        }
        // Published only after a successful start, so derived flows never follow an engine that
        // failed to start.
        connectionFlow.value = engine
        // A public key received before this engine existed is handed to it here.
        publicKeyFlow.value?.let { engine.applyPublicKey(it) }
        return true
    }

    /** Stores the own name, publishes it and restarts a running engine so peers get it (CameraCoroutine kind 4). */
    suspend fun setDisplayName(name: String): Boolean = runJob(CameraCoroutine(this, name, null, 4.toByte()))

    // ─── identity, contacts, pending ids, avatars and backups (the Java jobs run on the IO pool) ───

    /** Runs one of the Java suspend blocks (IdentityCoroutine, KeyImportCoroutine...) on the IO pool. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> runJob(block: Any): T =
        withContext(Dispatchers.IO, block as suspend CoroutineScope.() -> T)

    /** Publishes the stored identity on peersFlow (NoIdentity or IdentityFailure without one). */
    suspend fun refreshIdentity() {
        runJob<Any?>(IdentityCoroutine(this, null, 0))
    }

    /** Deletes the stored identity files and publishes NoIdentity. */
    suspend fun resetIdentity() {
        runJob<Any?>(IdentityCoroutine(this, null, 1))
    }

    /** The stored identity with its private key, or null; the caller wipes it. */
    suspend fun readIdentity(): EngineConfig? = runJob(IdentityCoroutine(this, null, 2))

    /** Creates a new identity and publishes it; false when it could not be made. */
    suspend fun createIdentity(displayName: String, avatarBase64: String?): Boolean =
        runJob(KeyImportCoroutine(this, displayName, avatarBase64, null, 1))

    /** Adds a contact by its ID text; an ID nobody is known by yet is kept as a pending id. */
    suspend fun addContactById(id: String, nickname: String?): AddContactResult =
        runJob(KeyImportCoroutine(id, this, nickname, null))

    /** Queues a join of the group with this short id. */
    suspend fun joinGroupById(shortId: String, password: String?): Boolean =
        runJob(KeyImportCoroutine(this, shortId, password, null, 2))

    /** Forgets a pending contact id; false when it was not pending. */
    suspend fun removePendingContact(id: String): Boolean = runJob(RepositoryJob(this, id, null, 1))

    /** Stores (or with null removes) the own avatar and announces it. */
    suspend fun setAvatar(avatarBase64: String?): Boolean = runJob(RepositoryJob(this, avatarBase64, null, 2))

    /** Accepts the contact request of this key: the requester becomes a contact. */
    suspend fun acceptContactRequest(key: ByteArray): Boolean = runJob(AddContactTask(this, key, null, 0))

    /** Rejects the contact request of this key. */
    suspend fun declineContactRequest(key: ByteArray) {
        runJob<Any?>(AddContactTask(this, key, null, 1))
    }

    /** Makes this channel the group's active one; false when the group or channel is unknown. */
    suspend fun setActiveChannel(groupId: ByteArray, channelId: Int): Boolean =
        runJob(ValidateBytesContinuation(this, groupId, channelId, null))

    /** Creates a channel named name in the group; null when the name or group is refused. */
    suspend fun createChannel(groupId: ByteArray, name: String): GroupChannel? =
        runJob(SuspendTask2(this, groupId, name, null, 1))

    /** Runs a Java job that answers yes or no (RepositoryTask kind 1: set a group's image) on the IO pool. */
    suspend fun execute(job: Any): Boolean = runJob(job)

    /** Replaces the settings of the group with this id (an admin's settings entry); the entry, or null when refused. */
    suspend fun sendPayload(groupId: ByteArray, settings: GroupSettings): Any? = withContext(Dispatchers.IO) {
        try {
            audioEngine.appendEntry(groupId, object : ChannelAction {
                override fun invoke(state: Any?): Any? = SetSettingsAction(settings)
            })
        } catch (e: Exception) {
            null
        }
    }

    /** The encrypted backup text (WalletBackup v2) of identity, contacts and groups, or null. */
    suspend fun exportBackup(password: String): String? = runJob(RepositoryJob(this, password, null, 0))

    /**
     * Restores a backup made by exportBackup (or a v1 one): the identity replaces the stored one,
     * then its contacts, their avatars and its groups are added.
     */
    suspend fun restoreAccount(text: String, password: String): ImportResult = withContext(Dispatchers.IO) {
        val backup = try {
            WalletBackup.decryptBackup(text, password)
        } catch (e: javax.crypto.BadPaddingException) {
            // AES-GCM rejects the tag when the password is wrong.
            return@withContext ImportResult.WRONG_PASSWORD
        } catch (e: Exception) {
            return@withContext ImportResult.INVALID_FORMAT
        }
        try {
            discovery.importIdentity(backup.name, backup.avatar, backup.key).wipe()
            // Groups are imported only for a published self key, so the identity goes first.
            peersFlow.value = NoIdentity.INSTANCE
            runJob<Any?>(IdentityCoroutine(this@WalkieRepository, null, 0))
            for (item in backup.contacts) {
                val entry = item as KeyEntry
                connectionManager.addContact(entry.name, entry.key)
                if (entry.perDevice) {
                    connectionManager.replaceContact(entry.key, ai(20))
                }
                if (entry.avatar != null) {
                    transport.updateAvatar(entry.avatar, entry.key)
                }
            }
            for (item in backup.groups) {
                val group = item as BackupGroup
                audioEngine.importLog(ArrayList(group.ops), group.imageBase64, group.muted)
            }
            ImportResult.SUCCESS
        } catch (e: Exception) {
            Log.w("WalkieRepository", "restore failed", e)
            ImportResult.STORAGE_ERROR
        }
    }
}

/** Failures of the repository's own coroutines are logged; the scope keeps running. */
private val scopeErrorHandler = CoroutineExceptionHandler { _, e ->
    Log.e("WalkieRepository", "repository coroutine failed", e)
}

// The container's parts under the names this file gives them.
typealias UdpDiscoveryService = IdentityStore
typealias RtpTransport = AvatarCache
typealias ConnectionManager = ContactStore
typealias AppStatsCollector = PendingContactStore
typealias AudioEngine = GroupManager
typealias ChatSession = UpdateChecker
typealias SpeakerMode = AudioOutput
// A pending request from outside (link, notification, scan), dispatched by MainActivity.
typealias SessionInfo = InviteResult
// The engine reports incoming requests by name: group join requests on the command callback,
// contact requests on the event callback (WalkieService's RequestNotifier posts them).
typealias WalkieEvent = String
typealias WalkieCommand = String
