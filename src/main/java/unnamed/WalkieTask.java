/*
 * Runs one of five actions picked by the kind byte, reading its arguments from five untyped slots
 * that each kind casts differently. Kind 0 forwards to a metrics recorder, and kind 1 starts a
 * group talk session. Kind 2 applies a new presence state to storage, the repository flow and the
 * running engine, then may launch a follow-up action. Kind 3 and every other value launch a
 * coroutine on the given scope. Kind 1 shares a busy flag and the talk controller's fields with
 * other code, and it stores a new session only while holding the controller's lock.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class WalkieTask implements ClickHandler {
    /**
     * Argument slots with no fixed type; their meaning depends entirely on kind, and a slot of the
     * wrong type fails with ClassCastException in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch in invoke: 0 to 3 have dedicated cases, and every other value runs the
     * default.
     */
    public final byte kind;
    public final Object fourth;
    public final Object fifth;

    public WalkieTask(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Passes the four other slots straight to MetricsRecorder.record.
            case 0:
                ((MetricsRecorder) this.first).record((ClickHandler) this.second, (FloatNaNKey) this.third, (mf1) this.fourth, (MetricsSource) this.fifth);
                return ha3.a;
            case 1: {
                boolean[] busy = (boolean[]) this.first;
                WalkieRepository walkieRepository = (WalkieRepository) this.second;
                byte[] groupId = (byte[]) this.third;
                State talkAllowed = (MutableState) this.fourth;
                MutableState talkRejected = (MutableState) this.fifth;
                // Nothing happens unless busy[0] is clear and talkAllowed holds true; in that case
                // neither flag is touched. The label lets a successful start break out past the
                // reset at the end.
                started:
                if (!busy[0] && (Boolean) talkAllowed.getValue()) {
                    // Set before any check; every failed check falls through to the reset below,
                    // while a started session leaves it set.
                    busy[0] = true;
                    // Both the stored presence and the engine's connection state must be ONLINE; a
                    // null engine counts as failure.
                    if (walkieRepository.presenceFlow.getValue() == ConnectionState.ONLINE) {
                        WalkieEngine walkieEngine = (WalkieEngine) walkieRepository.connectionFlow.getValue();
                        if (walkieEngine != null && walkieEngine.getConnectionStates().getValue() == ConnectionState.ONLINE) {
                            GroupManager groupManager24 = walkieEngine.messageStore;
                            if (!(groupManager24 == null || walkieEngine.connection == null)) {
                                // The start is rejected if there is no snapshot for this group, if
                                // the role is null, or if the user is a plain MEMBER in a group
                                // whose invite policy is ADMINS.
                                MemberListItem oasSnapshot = groupManager24.getSnapshot(groupId);
                                if (oasSnapshot != null) {
                                    MemberRole realMyRole = oasSnapshot.role;
                                    if (!(realMyRole == null || (oasSnapshot.group.settings.invite == InvitePolicy.ADMINS && realMyRole == MemberRole.MEMBER))) {
                                        // The snapshot's active channel id; only members placed in
                                        // this same channel are talked to.
                                        int rolePriority = oasSnapshot.activeChannelId();
                                        // Channel placements are looked up by the group id joined
                                        // into a string; a group with no entry uses
                                        // Placement.EMPTY instead of null.
                                        Map tag = (Map) ((Map) walkieEngine.getEntries().getValue()).get(ByteArrays.joinToString(groupId, new tn0((byte) 18)));
                                        if (tag == null) {
                                            tag = Placement.EMPTY;
                                        }
                                        List<GroupMember> correctTag = new ArrayList<>();
                                        for (Object item : oasSnapshot.group.members) {
                                            GroupMember member = (GroupMember) item;
                                            // Drops the local user, matched by comparing the
                                            // member hash with the engine's public key byte for
                                            // byte.
                                            if (!Arrays.equals(member.hash, walkieEngine.config.publicKey)) {
                                                correctTag.add(member);
                                            }
                                        }
                                        List<GroupMember> filterTag = new ArrayList<>();
                                        for (GroupMember member : correctTag) {
                                            Integer num = (Integer) tag.get(ByteArrays.joinToString(member.hash, new tn0((byte) 18)));
                                            // A missing placement, or one naming a channel the
                                            // group does not have, counts as channel 0. Example:
                                            // with active channel 2, a member placed on 2 is kept,
                                            // while one placed on an unknown channel 5 becomes 0
                                            // and is dropped.
                                            int orDefault = (num == null || !oasSnapshot.group.hasChannel(num.intValue())) ? 0 : num;
                                            if (orDefault == rolePriority) {
                                                filterTag.add(member);
                                            }
                                        }
                                        List<VoiceChannel> checkExist = new ArrayList<>();
                                        for (GroupMember member : filterTag) {
                                            // Members with no open connection are skipped, and
                                            // afterwards only channels whose network view reports
                                            // ONLINE are kept.
                                            VoiceChannel channel = walkieEngine.connection.findConnection(member.hash);
                                            if (channel != null) {
                                                checkExist.add(channel);
                                            }
                                        }
                                        List<VoiceChannel> audioChannels = new ArrayList<>();
                                        for (VoiceChannel channel : checkExist) {
                                            if (channel.getNetworkView().getValue() == ConnectionState.ONLINE) {
                                                audioChannels.add(channel);
                                            }
                                        }
                                        ConcurrentTranscodeTask concurrencyGate = walkieEngine.talkController;
                                        // The eligibility check and the storing of the new session
                                        // both happen under this lock, so other code holding the
                                        // same lock cannot run between them.
                                        synchronized (concurrencyGate.lock) {
                                            boolean canReceiveTalk;
                                            // Talk starts only if the setting allows it, there is
                                            // no live, pending, buffered or paused talk, the mute
                                            // flag is off, no state override is set, and
                                            // checkSelfPermission returns 0 for RECORD_AUDIO.
                                            if ((Boolean) concurrencyGate.talkEnabledSetting.invoke() && concurrencyGate.liveTalk == null && concurrencyGate.pendingTalk == null && concurrencyGate.bufferTalk == null && concurrencyGate.pausedTalk == null && !(Boolean) concurrencyGate.mutedFlag.getValue() && concurrencyGate.stateOverride == null && CoroutineBuilders.checkSelfPermission(concurrencyGate.context, "android.permission.RECORD_AUDIO") == 0) {
                                                canReceiveTalk = true;
                                            } else {
                                                canReceiveTalk = false;
                                            }
                                            if (canReceiveTalk) {
                                                List<VoiceChannel> talkableChannels = new ArrayList<>();
                                                for (VoiceChannel channel2 : audioChannels) {
                                                    // A channel can take talk only if it has a codec and
                                                    // its state is IDLE or BUSY.
                                                    if (!(channel2.codec == null || (channel2.state.getValue() != PoolStatus.IDLE && channel2.state.getValue() != PoolStatus.BUSY))) {
                                                        talkableChannels.add(channel2);
                                                    }
                                                }
                                                // An empty list, like a failed eligibility check,
                                                // falls through to the rejection.
                                                if (!talkableChannels.isEmpty()) {
                                                    // Any pending stop or queued playback is stopped
                                                    // before talk begins.
                                                    if (!(concurrencyGate.pendingStop == null && concurrencyGate.pendingList.isEmpty())) {
                                                        concurrencyGate.stopPlayback();
                                                    }
                                                    boolean useBuffered = (Boolean) concurrencyGate.bufferedModeSetting.invoke();
                                                    if (!useBuffered) {
                                                        // An unstable link to any peer forces the buffered path
                                                        for (VoiceChannel channel : talkableChannels) {
                                                            if (((QualityReading) channel.qualityState.getValue()).level == QualityLevel.UNSTABLE) {
                                                                useBuffered = true;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    if (useBuffered) {
                                                        // The initial capacity comes from the channel count.
                                                        // Each peer key is copied, so later changes to a
                                                        // channel's keyCopy array do not reach the pending
                                                        // send.
                                                        ArrayList<byte[]> bufVerifyA5s = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(talkableChannels, 10));
                                                        for (VoiceChannel channel3 : talkableChannels) {
                                                            byte[] peerKey = channel3.keyCopy;
                                                            bufVerifyA5s.add(Arrays.copyOf(peerKey, peerKey.length));
                                                        }
                                                        List<AudioCodec> bufEnqueueCodecs = new ArrayList<>();
                                                        for (VoiceChannel channel4 : talkableChannels) {
                                                            AudioCodec codec = channel4.codec;
                                                            if (codec != null) {
                                                                bufEnqueueCodecs.add(codec);
                                                            }
                                                        }
                                                        // Passing the codecs through a set removes
                                                        // duplicates, so a codec shared by several channels
                                                        // is listed once.
                                                        List bufEncoderCodecs = CollectionUtils.toList(CollectionUtils.toMutableSet(bufEnqueueCodecs));
                                                        // In buffered mode the session is stored in
                                                        // pausedTalk, the talking and buffered flags are set
                                                        // true, the group id is published, and the
                                                        // wt-buf-group-talk thread runs SessionRunnable kind
                                                        // 13.
                                                        if (!bufEncoderCodecs.isEmpty()) {
                                                            // prepareForTalk runs first, then playFeedback if
                                                            // the feedback setting is on; only after that is the
                                                            // session recorded.
                                                            concurrencyGate.prepareForTalk();
                                                            if ((Boolean) concurrencyGate.feedbackSetting.invoke()) {
                                                                ConcurrentTranscodeTask.playFeedback();
                                                            }
                                                            // Each holder gets its own copy of groupId, so the
                                                            // pending send and the published flow value never
                                                            // share the caller's array.
                                                            byte[] aliasId = Arrays.copyOf(groupId, groupId.length);
                                                            PendingSend pendingSend = concurrencyGate.pausedTalk = new PendingSend(aliasId, rolePriority, bufVerifyA5s, bufEncoderCodecs);
                                                            MutableStateFlow talkingFlow = concurrencyGate.talkingFlow;
                                                            Boolean talking = Boolean.TRUE;
                                                            talkingFlow.setValue(talking);
                                                            concurrencyGate.bufferedFlow.setValue(talking);
                                                            MutableStateFlow talkGroupFlow = concurrencyGate.talkGroupFlow;
                                                            byte[] aliasId2 = Arrays.copyOf(groupId, groupId.length);
                                                            talkGroupFlow.setValue(aliasId2);
                                                            ComposeStringResources.startThread("wt-buf-group-talk", new SessionRunnable(concurrencyGate, pendingSend, (byte) 13));
                                                            // Leaves the labeled block and skips the reset, so
                                                            // busy[0] stays true after a session has started.
                                                            break started;
                                                        }
                                                    } else {
                                                        // Direct mode keeps only channels that have a codec
                                                        // and whose beginTalk accepts the group id and
                                                        // active channel id.
                                                        CopyOnWriteArrayList<TalkTarget> sendCodecs = new CopyOnWriteArrayList<>();
                                                        for (VoiceChannel channel6 : talkableChannels) {
                                                            AudioCodec codec = channel6.codec;
                                                            if (codec != null && channel6.beginTalk(groupId, rolePriority)) {
                                                                int talkEpoch;
                                                                // talkId is read under the channel's stateLock and
                                                                // stored in the TalkTarget together with the channel
                                                                // and its codec.
                                                                synchronized (channel6.stateLock) {
                                                                    talkEpoch = channel6.talkId;
                                                                }
                                                                sendCodecs.add(new TalkTarget(channel6, codec, talkEpoch));
                                                            }
                                                        }
                                                        // If no channel accepted, nothing is started and the
                                                        // click is rejected.
                                                        if (!sendCodecs.isEmpty()) {
                                                            concurrencyGate.prepareForTalk();
                                                            if ((Boolean) concurrencyGate.feedbackSetting.invoke()) {
                                                                ConcurrentTranscodeTask.playFeedback();
                                                            }
                                                            byte[] aliasId3 = Arrays.copyOf(groupId, groupId.length);
                                                            Counter counter = new Counter(aliasId3, sendCodecs);
                                                            concurrencyGate.pendingTalk = counter;
                                                            MutableStateFlow talkingFlow = concurrencyGate.talkingFlow;
                                                            Boolean talking = Boolean.TRUE;
                                                            talkingFlow.setValue(talking);
                                                            // Unlike the buffered path, this path sets the
                                                            // buffered flag to false; the session lives in
                                                            // pendingTalk and runs on the wt-group-talk thread.
                                                            concurrencyGate.bufferedFlow.setValue(Boolean.FALSE);
                                                            MutableStateFlow talkGroupFlow = concurrencyGate.talkGroupFlow;
                                                            byte[] aliasId4 = Arrays.copyOf(groupId, groupId.length);
                                                            talkGroupFlow.setValue(aliasId4);
                                                            ComposeStringResources.startThread("wt-group-talk", new SessionRunnable(concurrencyGate, counter, (byte) 14));
                                                            break started;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached by every failed check: clears busy[0] and sets talkRejected to true.
                    busy[0] = false;
                    talkRejected.setValue(Boolean.TRUE);
                }
                return ha3.a;
            }
            case 2: {
                Unit unit = ha3.a;
                WalkieRepository walkieRepository4 = (WalkieRepository) this.first;
                ConnectionState state = (ConnectionState) this.second;
                ActionHandler actionHandler = (ActionHandler) this.third;
                State suppressFollowUp = (MutableState) this.fourth;
                State usePermissionAction = (MutableState) this.fifth;
                // A null state throws here, before anything is stored.
                state.getClass();
                // The state name is saved in the private walkie_service preferences under
                // presence_status; apply writes it asynchronously.
                walkieRepository4.appContext.getSharedPreferences("walkie_service", 0).edit().putString("presence_status", state.name()).apply();
                MutableStateFlow presenceFlow = walkieRepository4.presenceFlow;
                presenceFlow.getClass();
                presenceFlow.setValue(state);
                // Without a running engine, only the stored value and the flow change.
                WalkieEngine walkieEngine2 = (WalkieEngine) walkieRepository4.connectionFlow.getValue();
                if (walkieEngine2 != null) {
                    walkieEngine2.setStatus(state);
                    PeerManager peerManager = walkieEngine2.connection;
                    if (peerManager != null) {
                        peerManager.setConfig(state);
                    }
                    // Any state other than ONLINE stops all talk on the controller.
                    if (state != ConnectionState.ONLINE) {
                        walkieEngine2.talkController.stopAll();
                    }
                    TorTransport torTransport = walkieEngine2.torTransport;
                    if (torTransport != null) {
                        // Clears the Tor transport's connect backoff before offering to its
                        // restartSignal.
                        torTransport.connectBackoff.clear();
                        torTransport.restartSignal.offer(unit);
                    }
                    Libp2pTransport libp2pTransport = walkieEngine2.libp2pTransport;
                    if (libp2pTransport != null) {
                        // When a libp2p transport is present, it calls announce after the state
                        // change.
                        libp2pTransport.announce();
                    }
                }
                // If suppressFollowUp is false, usePermissionAction chooses between launching the
                // permission request and opening settings; if it is true, neither runs.
                if (!(Boolean) suppressFollowUp.getValue()) {
                    if ((Boolean) usePermissionAction.getValue()) {
                        ((ActionLauncher) actionHandler.requestPermissions).launch();
                    } else {
                        ((RunnableFunctionReference) actionHandler.openSettings).invoke();
                    }
                }
                return unit;
            }
            case 3: {
                PendingEntry pendingEntry = (PendingEntry) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                MutableState selectedEntry = (MutableState) this.third;
                WalkieRepository walkieRepository2 = (WalkieRepository) this.fourth;
                MutableState resultState = (MutableState) this.fifth;
                byte[] entryId = pendingEntry.groupId;
                // The selection is cleared before the coroutine is launched, and the entry's group
                // id and resultState are passed to a RepositoryTask.
                selectedEntry.setValue(null);
                CoroutineBuilders.launch(coroutineScope, null, null, new RepositoryTask(walkieRepository2, entryId, resultState, null, (byte) 17), 3);
                return ha3.a;
            }
            default: {
                // Any kind other than 0 to 3 lands here and launches a SuspendTask with the
                // repository, context, string and state.
                CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                WalkieRepository walkieRepository3 = (WalkieRepository) this.second;
                Context context = (Context) this.third;
                String str = (String) this.fourth;
                MutableState state7 = (MutableState) this.fifth;
                CoroutineBuilders.launch(coroutineScope2, null, null, new SuspendTask(walkieRepository3, context, str, state7, null, (byte) 7), 3);
                return ha3.a;
            }
        }
    }
}
