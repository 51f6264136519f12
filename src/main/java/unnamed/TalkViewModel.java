/*
 * A view model for one group's push-to-talk screen, built from a repository and a group key. The
 * constructor derives a short group id and builds state flows for the display name, connecting,
 * talking and an overall TalkState. It also clears backoff on the current engine for this group
 * and asks the peer manager to connect, then launches a background task. startTalking checks
 * presence, settings, microphone permission and channel state, then starts either a buffered talk
 * or a live talk on its own thread, and maps a refused start to a screen state. stopTalking and
 * onCleared wind the session down. setState replaces its follow-up job each time it publishes a
 * state.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Set;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

public final class TalkViewModel extends ViewModel {
    public final WalkieRepository client;
    public final byte[] groupKey;
    public final String groupId;
    public final StateFlow displayName;
    public final StateFlow connecting;
    public final StateFlow talking;
    public final StateFlow state;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow stateHolder;
    public Job connectJob;
    public boolean started;

    public TalkViewModel(final WalkieRepository client, final byte[] groupKey) {
        super();
        client.getClass();
        MutableStateFlow engineFlow = client.connectionFlow;
        StateFlow micLevel = client.discoveredPeersState;
        try {
            this.client = client;
            this.groupKey = groupKey;
            // The group id is the first 8 bytes of the SHA-256 digest of the key, written as
            // lowercase hex, so it is always 16 characters long. For example, digest bytes 0x0a
            // and 0xff give "0aff" as the first four characters.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(groupKey);
            StringBuilder sb = new StringBuilder(16);
            for (int index = 0; index < 8; ++index) {
                // format "%02x"
                sb.append(String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(digest[index] & 0xff)}, 1)));
            }
            groupId = sb.toString();
            MutableStateFlow networkName = client.getConnectionManager().contacts;
            // displayName: network name, shared with a 5000 ms stop timeout
            displayName = DelayKt.stateIn(new ComposedFlow(networkName, this, (byte) 8), ObjectUtils.viewModelScope(this),
                    new StopTimeout(5000L), "");
            // connecting and talking are both derived from discoveredPeersState and differ only in
            // the adapter's byte argument. Both start eagerly with false.
            FlowAdapter connectingFlow = new FlowAdapter(micLevel, this, (byte) 0);
            CoroutineScope scope = ObjectUtils.viewModelScope(this);
            Boolean initial = Boolean.FALSE;
            SharingStarted sharing = SharingStarted.Companion.getEagerly();
            connecting = DelayKt.stateIn(connectingFlow, scope, sharing, initial);
            talking = DelayKt.stateIn(new FlowAdapter(micLevel, this, (byte) 1), ObjectUtils.viewModelScope(this), sharing, initial);
            StateFlow isMutedState = client.isMutedState;
            StateFlow isConnectedState = client.connectionState;
            // The mute state and the connection state are merged into one flow first, which then
            // feeds the overall state.
            CombinedFlow combined = new CombinedFlow(isMutedState, isConnectedState, new RetryPolicy(3, null));
            StateFlow callStateState = client.callStateState;
            StateFlow groupNameState = client.groupNameState;
            StateFlow statusState = client.statusState;
            TalkStateLambda stateLambda = new TalkStateLambda(this, null);
            Flow[] flows = {callStateState, talking, groupNameState, statusState, combined};
            // The overall state combines call state, talking, group name, status and the merged
            // mute and connection flow through TalkStateLambda. It holds OFFLINE until the first
            // combined value arrives.
            state = DelayKt.stateIn(new ComposedFlow(flows, stateLambda, (byte) 7), ObjectUtils.viewModelScope(this), sharing, TalkState.OFFLINE);
            StateFlow errorState = client.errorState;
            // Error state is collected eagerly for the lifetime of the view model scope.
            DelayKt.stateIn(new CollectWrapper(errorState, (byte) 1), ObjectUtils.viewModelScope(this), sharing, null);
            // stateHolder and mutableState point to the same flow, which starts at null. setState
            // writes to it.
            this.mutableState = ComposeHolderF.create(null);
            stateHolder = this.mutableState;
            // If an engine is running, its backoff for this group is cleared on the Tor transport
            // and the peer manager, and the libp2p transport is asked to restart. Each part is
            // skipped when it is null.
            WalkieEngine engine = (WalkieEngine) engineFlow.getValue();
            if (engine != null) {
                TorTransport torTransport = engine.torTransport;
                if (torTransport != null) {
                    torTransport.forgetBackoff(groupKey);
                }
                Libp2pTransport libp2pTransport = engine.libp2pTransport;
                if (libp2pTransport != null) {
                    libp2pTransport.requestRestart();
                }
                PeerManager connection = engine.connection;
                if (connection != null) {
                    connection.resetBackoffFor(groupKey);
                }
            }
            // The engine is read again, so the connect goes to whichever engine is current after
            // the resets.
            WalkieEngine engine2 = (WalkieEngine) engineFlow.getValue();
            if (engine2 != null) {
                PeerManager connection2 = engine2.connection;
                if (connection2 != null) {
                    connection2.connect(groupKey);
                }
            }
            // The launched task runs in the view model scope and ends when that scope is
            // cancelled.
            CoroutineBuilders.launch(ObjectUtils.viewModelScope(this), null, null, new TalkLambda(this, null, (byte) 1), 3);
        } catch (Throwable t) {
            // Any Throwable from construction, checked ones included, is rethrown unchanged and
            // not wrapped.
            throw rethrow(t);
        }
    }

    /**
     * Because the cast to T is erased, a checked exception passes through without being declared.
     * The RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final void onCleared() {
        // Any talk this screen started is stopped before the peer pool is touched.
        this.stopTalking();
        WalkieRepository client = this.client;
        byte[] groupKey = this.groupKey;
        WalkieEngine engine = (WalkieEngine) client.connectionFlow.getValue();
        if (engine != null) {
            PeerManager connection = engine.connection;
            if (connection != null) {
                String key = null;
                // When groupKey is null, key stays null, so the check below is skipped and the
                // pool is closed without condition.
                if (groupKey != null) {
                    Set activeStates = PeerManager.activeStates;
                    key = ByteArrays.toHex(groupKey, new ByteFormatter((byte) 6));
                }
                // The comparison and the close happen under the pool's lock, so the active key
                // cannot change between the check and the close.
                synchronized (connection.lock) {
                    // If another group's hex key is now active, the pool belongs to that group and
                    // is left open.
                    if (key != null && !ObjectUtils.areEqual(connection.activeKey, key)) {
                        return;
                    }
                    connection.activeKey = null;
                    connection.setState(PoolStatus.CLOSED);
                }
            }
        }
    }

    /**
     * Nothing happens while started is already set, or while the state is CONNECTING, OFFLINE or
     * AWAITING.
     */
    public final void startTalking() {
        if (!started && state.getValue() != TalkState.CONNECTING
                && state.getValue() != TalkState.OFFLINE
                && state.getValue() != TalkState.AWAITING) {
            // started is set before the attempt and stays set even when the start is refused, so
            // stopTalking must run before another attempt can get through.
            started = true;
            StartResult result;
            WalkieRepository client = this.client;
            byte[] groupKey = this.groupKey;
            // A presence other than ONLINE gives BLOCKED before any engine is read.
            if (client.presenceFlow.getValue() != ConnectionState.ONLINE) {
                result = StartResult.BLOCKED;
            } else {
                WalkieEngine engine = (WalkieEngine) client.connectionFlow.getValue();
                if (engine == null) {
                    result = StartResult.NOT_READY;
                } else {
                    AudioPipeline sessionManager = engine.sessionManager;
                    // Every check and the talk start run under the pipeline lock, so two starts
                    // cannot both see that no talk is in progress.
                    synchronized (sessionManager.lock) {
                        if (!(boolean) sessionManager.talkEnabledSetting.invoke()) {
                            result = StartResult.BLOCKED;
                        } else if (CoroutineBuilders.checkSelfPermission(sessionManager.context, "android.permission.RECORD_AUDIO")
                                != 0) {
                            result = StartResult.BLOCKED;
                        } else {
                            VoiceChannel connection = null;
                            // The channel bound to this group key is preferred. The pipeline's
                            // active channel is used only when no bound channel is found.
                            if (groupKey != null) {
                                connection = (VoiceChannel) sessionManager.channelForKey.invoke(groupKey);
                            }
                            if (connection == null) {
                                connection = (VoiceChannel) sessionManager.activeChannel.invoke();
                            }
                            if (connection == null) {
                                result = StartResult.NOT_READY;
                            } else if (sessionManager.liveTalk != null
                                    || sessionManager.pendingTalk != null
                                    || sessionManager.bufferTalk != null
                                    || sessionManager.pausedTalk != null
                                    || (Boolean) sessionManager.mutedFlag.getValue()
                                    || sessionManager.stateOverride != null) {
                                result = StartResult.BUSY;
                            } else {
                                PoolStatus state = (PoolStatus) connection.displayState.getValue();
                                AudioCodec codec = connection.codec;
                                // A channel that is connecting, closed or has no codec is
                                // NOT_READY. Only IDLE or BUSY channels go on, and any other state
                                // counts as BUSY.
                                if (state == PoolStatus.CONNECTING
                                        || state == PoolStatus.CLOSED
                                        || codec == null) {
                                    result = StartResult.NOT_READY;
                                } else if (state != PoolStatus.IDLE && state != PoolStatus.BUSY) {
                                    result = StartResult.BUSY;
                                } else {
                                    // Pending playback is stopped before the talk begins.
                                    if (sessionManager.pendingStop != null
                                            || !sessionManager.pendingList.isEmpty()) {
                                        sessionManager.stopPlayback();
                                    }
                                    // Buffered talk is used when its setting is on or when the
                                    // channel quality reads UNSTABLE. Otherwise a live talk is
                                    // begun on the channel itself.
                                    if ((boolean) sessionManager.bufferedModeSetting.invoke()
                                            || ((QualityReading) connection.qualityState.getValue()).level == QualityLevel.UNSTABLE) {
                                        sessionManager.prepareForTalk();
                                        if ((boolean) sessionManager.feedbackSetting.invoke()) {
                                            ConcurrentTranscodeTask.playFeedback();
                                        }
                                        byte[] key = connection.keyCopy;
                                        // The buffer gets its own copy of the channel key, not the
                                        // channel's array.
                                        byte[] copy = Arrays.copyOf(key, key.length);
                                        Buffer2 buffer = sessionManager.bufferTalk = new Buffer2(copy, connection, codec);
                                        sessionManager.talkingFlow.setValue(Boolean.TRUE);
                                        sessionManager.bufferedFlow.setValue(Boolean.TRUE);
                                        sessionManager.talkGroupFlow.setValue(null);
                                        // The buffered talk runs on the "wt-buf-talk" thread.
                                        // Before it starts, the flows mark talking and buffered as
                                        // true and clear the talk group.
                                        ComposeStringResources.startThread("wt-buf-talk", new SessionRunnable(sessionManager, buffer, (byte) 15));
                                        result = StartResult.STARTED;
                                    } else if (!connection.beginTalk(null, 0)) {
                                        result = StartResult.BUSY;
                                    } else {
                                        sessionManager.prepareForTalk();
                                        if ((boolean) sessionManager.feedbackSetting.invoke()) {
                                            ConcurrentTranscodeTask.playFeedback();
                                        }
                                        int talkId;
                                        // talkId is read under the channel's state lock after
                                        // beginTalk succeeds, so the ActiveCall carries the id of
                                        // the talk that was just begun.
                                        synchronized (connection.stateLock) {
                                            talkId = connection.talkId;
                                        }
                                        ActiveCall call = sessionManager.liveTalk = new ActiveCall(connection, codec, talkId);
                                        sessionManager.talkingFlow.setValue(Boolean.TRUE);
                                        sessionManager.bufferedFlow.setValue(Boolean.FALSE);
                                        sessionManager.talkGroupFlow.setValue(null);
                                        // The live talk runs on the "wt-talk" thread, with
                                        // buffered set to false.
                                        ComposeStringResources.startThread("wt-talk", new SessionRunnable(sessionManager, call, (byte) 16));
                                        result = StartResult.STARTED;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The switch goes by the result's ordinal, not its name, so this mapping depends on
            // the order in which StartResult declares its constants.
            switch (result.ordinal()) {
                case 0:
                case 3:
                    // nothing to do
                    break;
                case 1:
                    setState(TalkState.BUSY);
                    break;
                case 2:
                    // For ordinal 2, the state becomes AWAITING if the screen is already awaiting,
                    // OFFLINE if talking is false, and CONNECTING otherwise.
                    TalkState newState = TalkState.CONNECTING;
                    if (state.getValue() == TalkState.AWAITING) {
                        newState = TalkState.AWAITING;
                    } else if (!(Boolean) talking.getValue()) {
                        newState = TalkState.OFFLINE;
                    }
                    setState(newState);
                    break;
                default:
                    // An ordinal outside 0 to 3 falls through to unexpectedResult.
                    GestureScopeKt.unexpectedResult(result);
                    throw null;
            }
        }
    }

    public final void stopTalking() {
        // Acts only after startTalking got past its guard. It clears started and tells the
        // pipeline to stop all sessions, even if the start was refused.
        if (started) {
            started = false;
            WalkieEngine engine = (WalkieEngine) client.connectionFlow.getValue();
            if (engine != null) {
                AudioPipeline manager = engine.sessionManager;
                if (manager != null) {
                    manager.stopAll();
                }
            }
        }
    }

    public final void setState(TalkState newState) {
        // Any earlier follow-up job is cancelled first, so each call leaves only the job it
        // launched as connectJob. The new state is published before the replacement job starts.
        Job existing = connectJob;
        if (existing != null) {
            existing.cancel(null);
        }
        mutableState.setValue(newState);
        connectJob = CoroutineBuilders.launch(ObjectUtils.viewModelScope(this), null, null,
                new TalkLambda(this, null, (byte) 2), 3);
    }
}
