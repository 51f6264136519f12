package unnamed

import android.content.Context
import androidx.core.content.edit
import com.valleto.p2p.WalkieApp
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

    val appContext: Context = app.applicationContext

    // ─── Holders & state ───

    private val discoveryHolder = lazy { UdpDiscoveryService(appContext) }
    private val transportHolder = lazy { RtpTransport(appContext) }

    private val peersFlow = MutableStateFlow<PeersState>(PeersIdle)
    val peersState: StateFlow<PeersState> = peersFlow

    private val sessionFlow = MutableStateFlow<SessionInfo?>(null)
    val sessionState: StateFlow<SessionInfo?> = sessionFlow

    private val peerManagerHolder = lazy { ConnectionManager(appContext) }
    private val audioHolder = lazy { AudioProfile.load(appContext) }
    private val settingsHolder = lazy { AppSettings.load(appContext) }
    private val statsHolder = lazy { AppStatsCollector(appContext) }
    private val lifecycleHolder = lazy {
        WalkieLifecycleTracker(appContext.getSharedPreferences("walkie_service", Context.MODE_PRIVATE))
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
    private val audioEngineHolder = lazy { AudioEngine(appContext, audioHolder.value) }
    private val radioStateHolder = lazy { RadioStateManager(appContext) }

    /**
     * SupervisorJob keeps one failed child, such as the codec preload or a derived flow, from
     * cancelling the rest of the scope. Every Eagerly started state below needs this scope, so it
     * must be declared above them.
     */
    private val repositoryScope = CoroutineScope(SupervisorJob() + Dispatchers.Default + scopeErrorHandler)
    private val sessionHolder = lazy { ChatSession(appContext, repositoryScope) }

    /**
     * Runs in the background on creation. A failure here reaches the scope handler without
     * touching other work.
     */
    init {
        repositoryScope.launch(Dispatchers.Default) { AudioCodec.preload() }
    }

    private val connectionFlow = MutableStateFlow<WalkieEngine?>(null)
    private val connectMutex = Mutex()

    private val clockHolder = MutableStateFlow(TransportConfig())

    // Stored mode name, falling back to the speaker when missing or unknown
    private val audioOutputFlow = MutableStateFlow(
        appContext.getSharedPreferences("walkie_service", Context.MODE_PRIVATE)
            .getString("audio_output_mode", null)
            .let { name -> SpeakerMode.entries.firstOrNull { it.name == name } }
            ?: SpeakerMode.SPEAKER
    )
    val audioOutputState: StateFlow<SpeakerMode> = audioOutputFlow

    private val radioTonesFlow = MutableStateFlow(
        appContext.getSharedPreferences("walkie_service", Context.MODE_PRIVATE)
            .getBoolean("audio_radio_tones", true)
    )
    val radioTonesState: StateFlow<Boolean> = radioTonesFlow

    // Stored presence, falling back to online when missing or unknown
    private val presenceFlow = MutableStateFlow(
        appContext.getSharedPreferences("walkie_service", Context.MODE_PRIVATE)
            .getString("presence_status", null)
            .let { name -> ConnectionState.entries.firstOrNull { it.name == name } }
            ?: ConnectionState.ONLINE
    )
    val presenceState: StateFlow<ConnectionState> = presenceFlow

    private val pttKeyCodeFlow = MutableStateFlow(
        appContext.getSharedPreferences("walkie_service", Context.MODE_PRIVATE)
            .getInt("ptt_key_code", 25)
    )
    val pttKeyCodeState: StateFlow<Int> = pttKeyCodeFlow

    // Derived flows, following whichever engine is currently connected
    val isConnectedState: StateFlow<Boolean> = connectionFlow
        .flatMapLatest { engine -> engine?.connectedPeers ?: flowOf(emptyMap()) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, emptyMap())
        .map { it.isNotEmpty() }
        .stateIn(repositoryScope, SharingStarted.Eagerly, false)
    val isSendingState: StateFlow<Boolean> = connectionFlow
        .flatMapLatest { engine -> engine?.isSending ?: flowOf(false) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, false)
    val signalStrengthState: StateFlow<Int?> = connectionFlow
        .flatMapLatest { engine -> engine?.signalStrength ?: flowOf(null) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, null)
    val volumeState: StateFlow<Float> = connectionFlow
        .flatMapLatest { engine -> engine?.volume ?: flowOf(0f) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, 0f)
    /**
     * Reads isMuted once per engine switch. Later changes on the same engine show up only when
     * connectionFlow emits again.
     */
    val isMutedState: StateFlow<Boolean> = connectionFlow
        .map { engine -> engine?.isMuted == true }
        .stateIn(repositoryScope, SharingStarted.Eagerly, false)
    val callStateState: StateFlow<PoolStatus> = connectionFlow
        .flatMapLatest { engine -> engine?.callState ?: flowOf(PoolStatus.CLOSED) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, PoolStatus.CLOSED)
    val errorState: StateFlow<String?> = connectionFlow
        .flatMapLatest { engine -> engine?.error ?: flowOf(null) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, null)
    val micLevelState: StateFlow<List<Float>> = connectionFlow
        .flatMapLatest { engine -> engine?.micLevels ?: flowOf(emptyList()) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, emptyList())
    val peerNameState: StateFlow<Set<Long>> = connectionFlow
        .flatMapLatest { engine -> engine?.peerNames ?: flowOf(emptySet()) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, emptySet())
    val groupNameState: StateFlow<Set<Long>> = connectionFlow
        .flatMapLatest { engine -> engine?.groupNames ?: flowOf(emptySet()) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, emptySet())
    val statusState: StateFlow<Set<Long>> = connectionFlow
        .flatMapLatest { engine -> engine?.statuses ?: flowOf(emptySet()) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, emptySet())
    val latencyState: StateFlow<Map<String, Long>> = connectionFlow
        .flatMapLatest { engine -> engine?.latencies ?: flowOf(emptyMap()) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, emptyMap())
    val pttActiveState: StateFlow<Map<String, Boolean>> = connectionFlow
        .flatMapLatest { engine -> engine?.pttActive ?: flowOf(emptyMap()) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, emptyMap())
    val isRecordingState: StateFlow<Boolean> = connectionFlow
        .flatMapLatest { engine -> engine?.isRecording ?: flowOf(false) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, false)
    val isPlayingState: StateFlow<Boolean> = connectionFlow
        .flatMapLatest { engine -> engine?.isPlaying ?: flowOf(false) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, false)
    val isListeningState: StateFlow<Boolean> = connectionFlow
        .flatMapLatest { engine -> engine?.isListening ?: flowOf(false) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, false)
    val isTalkingState: StateFlow<Boolean> = connectionFlow
        .flatMapLatest { engine -> engine?.isTalking ?: flowOf(false) }
        .stateIn(repositoryScope, SharingStarted.Eagerly, false)

    // ─── key exchange & events ───

    private val keyStateChannel = MutableSharedFlow<KeyExchangeState>(extraBufferCapacity = 8)
    val keyStateFlow: SharedFlow<KeyExchangeState> = keyStateChannel

    private val publicKeyFlow = MutableStateFlow<ByteArray?>(null)

    /**
     * Empty while no public key is stored, whatever discovery reports. Otherwise discovered and
     * session peers are concatenated with no de-duplication.
     */
    val combinedState: StateFlow<List<OnlinePeer>> = combine(
        publicKeyFlow,
        flow { emitAll(discovery.peers) },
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
     */
    val combinedStatusState: StateFlow<Int?> = combine(
        connectionFlow
            .flatMapLatest { engine -> engine?.remoteStatus ?: flowOf(null) }
            .stateIn(repositoryScope, SharingStarted.Eagerly, null),
        connectionManager.onlinePeers,
        flow { emitAll(radioTonesFlow) }
    ) { status, peers, tonesEnabled ->
        if (peers.isEmpty() || !tonesEnabled) null else status
    }.stateIn(repositoryScope, SharingStarted.Eagerly, null)

    suspend fun startSession(chatId: String, peerId: String) = withContext(Dispatchers.IO) {
        chatSession.start(chatId, peerId)
    }

    suspend fun renamePeer(peerId: ByteArray, name: String) = withContext(Dispatchers.IO) {
        connectionManager.renamePeer(peerId, name)
    }

    val chatSession: ChatSession
        get() = sessionHolder.value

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

    suspend fun stopDiscovery() {
        withContext(Dispatchers.IO) { discovery.stop() }
    }

    fun setSession(session: SessionInfo) {
        sessionFlow.value = session
    }

    // Only touches the audio engine when it was already created
    fun releaseAudioEngine() {
        // Skips creating the engine (and loading the audio profile) only to release it straight
        // away.
        if (audioEngineHolder.isInitialized()) {
            val engine = audioEngineHolder.value
            // Release runs under the engine's own lock, so it cannot interleave with other holders
            // of that lock.
            synchronized(engine.lock) {
                engine.release()
            }
        }
    }

    suspend fun setPeerChannel(peerId: ByteArray, channel: Int) =
        runOnIo { connectionManager.setPeerChannel(peerId, channel) }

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
            connectionManager.invalidateSession(sessionId, generation)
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
            .edit { putString("audio_output_mode", mode.name) }
        audioOutputFlow.value = mode
    }

    suspend fun sendTextMessage(whoId: ByteArray, msgId: String) =
        runOnIo { chatSession.sendText(whoId, msgId) }

    suspend fun sendKeyExchange(peerId: ByteArray, publicKey: ByteArray, role: KeyRole) =
        runOnIo { transport.sendKeyExchange(peerId, publicKey, role) }

    suspend fun saveContact(peerId: ByteArray, contact: ContactCard) =
        runOnIo { connectionManager.saveContact(peerId, contact) }

    // Unsupported key codes are stored as 0
    fun setPttKeyCode(code: Int) {
        // Any key code rejected by isSupportedPttKey is persisted and published as 0, not the
        // default 25.
        val code = if (isSupportedPttKey(code)) code else 0
        appContext.getSharedPreferences("walkie_service", Context.MODE_PRIVATE)
            .edit()
            .putInt("ptt_key_code", code)
            .apply()
        pttKeyCodeFlow.value = code
    }

    suspend fun isReady(): Boolean = connectMutex.withLock { connectLocked() }

    /** Creates and starts the engine; callers hold [connectMutex]. */
    suspend fun connectLocked(): Boolean {
        if (connectionFlow.value != null) {
            return true
        }
        // Identity is read on IO because it loads from disk-backed storage.
        val identity = withContext(Dispatchers.IO) { LocalIdentity.load(appContext) }
            ?: return false
        val engine = WalkieEngine(
            appContext,
            identity,
            radioStateHolder.value,
            repositoryScope,
            audioEngine,
            { event: WalkieEvent -> eventChannel.tryEmit(event) },
            { command: WalkieCommand -> commandChannel.tryEmit(command) },
            settingsHolder.value,
            { state: KeyExchangeState -> keyStateChannel.tryEmit(state) },
            { state: PeersState -> peersFlow.value = state },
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

    suspend fun setDisplayName(name: String) = withContext(Dispatchers.IO) {
        discovery.setDisplayName(name)
    }
}
