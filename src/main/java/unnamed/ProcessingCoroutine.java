/*
 * Packs three unrelated suspend bodies into one coroutine class, chosen by the stage set in the
 * constructor. One body creates a group through the repository's audio engine. One marks
 * navigation transitions complete and prunes a string-to-float map. One watches update UI states
 * and passes a loading release to SharedFunctions.installUpdate once per version code. invoke
 * builds a fresh copy through create and runs invokeSuspend on it, so the captured arguments move
 * through all three steps unchanged.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProcessingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body: 0 for group creation, 1 for navigation cleanup, 2 for update handling;
     * create, invoke and invokeSuspend treat any value other than 0 and 1 as 2.
     */
    public final byte stage;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object owner;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * Stage 0 keeps the group settings in fifthArg rather than in parameter order, and create
     * reads them back from the same field.
     */
    public ProcessingCoroutine(WalkieRepository walkieRepository, String str, String str2, GroupSettings memberDetails, String str3, String str4, Continuation continuation) {
        super(2, continuation);
        this.stage = 0;
        this.owner = walkieRepository;
        this.firstArg = str;
        this.secondArg = str2;
        this.fifthArg = memberDetails;
        this.thirdArg = str3;
        this.fourthArg = str4;
    }

    /**
     * Stage 1 stores the arguments in parameter order, with the lazy holder as owner.
     */
    public ProcessingCoroutine(ew1 lazy, Router router, NavBackStackEntry navBackStackEntry, StringFloatMap stringFloatMap, Getter getter, EntryNavigator entryNavigator, Continuation continuation) {
        super(2, continuation);
        this.stage = 1;
        this.owner = lazy;
        this.firstArg = router;
        this.secondArg = navBackStackEntry;
        this.thirdArg = stringFloatMap;
        this.fourthArg = getter;
        this.fifthArg = entryNavigator;
    }

    /**
     * Stage 2 stores the repository as owner and the context as fourthArg.
     */
    public ProcessingCoroutine(ActionCallback actionCallback, ActionCallback actionCallback2, ActionCallback actionCallback3, WalkieRepository walkieRepository, Context context, ActionCallback actionCallback4, Continuation continuation) {
        super(2, continuation);
        this.stage = 2;
        this.firstArg = actionCallback;
        this.secondArg = actionCallback2;
        this.thirdArg = actionCallback3;
        this.owner = walkieRepository;
        this.fourthArg = context;
        this.fifthArg = actionCallback4;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        byte stage = this.stage;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (stage) {
            case 0:
                // Only stage 0 passes back what its body returns, the created group or null; the
                // other stages always return Unit.
                return ((ProcessingCoroutine) create(scope, continuation)).invokeSuspend(unit);
            case 1:
                ((ProcessingCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((ProcessingCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte stage = this.stage;
        Object fifth = this.fifthArg;
        Object fourth = this.fourthArg;
        Object owner = this.owner;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (stage) {
            case 0:
                return new ProcessingCoroutine((WalkieRepository) owner, (String) first, (String) second, (GroupSettings) fifth, (String) third, (String) fourth, continuation);
            case 1:
                return new ProcessingCoroutine((ew1) owner, (Router) first, (NavBackStackEntry) second, (StringFloatMap) third, (Getter) fourth, (EntryNavigator) fifth, continuation);
            default:
                return new ProcessingCoroutine((ActionCallback) first, (ActionCallback) second, (ActionCallback) third, (WalkieRepository) owner, (Context) fourth, (ActionCallback) fifth, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte stage = this.stage;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifthArg;
        Object fourth = this.fourthArg;
        Object owner = this.owner;
        Object second = this.secondArg;
        Object first = this.firstArg;
        Object third = this.thirdArg;
        switch (stage) {
            case 0: {
                String alias = (String) fourth;
                WalkieRepository walkieRepository = (WalkieRepository) owner;
                ResultKt.throwOnFailure(result);
                EngineConfig session = null;
                try {
                    // A failure to load the identity is swallowed, and the body then ends with
                    // null in the else branch.
                    session = walkieRepository.getDiscovery().loadIdentity();
                } catch (Exception unused) {
                }
                if (session != null) {
                    try {
                        // Any exception from creating the group or reading its snapshot returns
                        // null instead of propagating.
                        MemberListItem member = walkieRepository.getAudioEngine().createGroup((String) first, (String) second, (GroupSettings) fifth, (String) third, session);
                        byte[] key = member.key;
                        if (alias != null) {
                            try {
                                // Failing to set the image does not abort the work: the group is
                                // still returned.
                                walkieRepository.getAudioEngine().setImage(alias, key);
                            } catch (Exception unused2) {
                            }
                        }
                        // A stored snapshot under the new group's key takes the place of the
                        // freshly created item.
                        MemberListItem existing = walkieRepository.getAudioEngine().getSnapshot(key);
                        if (existing != null) {
                            member = existing;
                        }
                        return member;
                    } catch (Exception unused3) {
                        return null;
                    } finally {
                        // Runs on every path out of the try, including both returns, so the loaded
                        // identity is wiped once the group work ends.
                        session.wipe();
                    }
                } else {
                    return null;
                }
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                ew1 lazy = (ew1) owner;
                Object lastEntry = lazy.b.f.last();
                StateHolder2 current = lazy.current;
                // Proceeds only when current is the last entry of lazy.b.f and either the router
                // has no pending target or current equals the given entry; otherwise nothing is
                // changed.
                if (ObjectUtils.areEqual(lastEntry, current.getValue()) && (((Router) first).target.peek() == null || ObjectUtils.areEqual(current.getValue(), (NavBackStackEntry) second))) {
                    Iterable entries = (List) ((Getter) fourth).getValue();
                    NavigatorBase navigator = (EntryNavigator) fifth;
                    // Every entry supplied by the getter is marked transition-complete before the
                    // map is pruned.
                    for (NavBackStackEntry entry : (Iterable<NavBackStackEntry>) entries) {
                        navigator.getState().markTransitionComplete(entry);
                    }
                    StringFloatMap map = (StringFloatMap) third;
                    long[] metadata = map.metadata;
                    // Each metadata word holds eight one-byte slot controls, and the scan stops at
                    // length minus 2; with fewer than two words lastGroup is negative and nothing
                    // is scanned.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // groups whose slots are all empty are skipped
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 slots for each group before lastGroup and 7 for
                                // lastGroup itself: with lastGroup 1, group 0 gives ~(-1) >>> 31 =
                                // 0, so 8 slots, and group 1 gives ~0 >>> 31 = 1, so 7 slots.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // Only a control byte below 128 leads to reading a key; all
                                    // other bytes are passed over.
                                    if ((slots & 0xffL) < 128L) {
                                        int index = (group << 3) + slot;
                                        Object key = map.keys[index];
                                        float value = map.values[index];
                                        // Every key other than the current entry's id is removed,
                                        // so only that entry's mapping remains.
                                        if (!ObjectUtils.areEqual((String) key, ((NavBackStackEntry) current.getValue()).id)) {
                                            map.size--;
                                            long[] metadataWords = map.metadata;
                                            int capacity = map.capacity;
                                            int word = index >> 3;
                                            // With index 10 the control byte sits in word 1 at bit
                                            // 16; with capacity 15 and index 2 the mirrored word
                                            // is ((2 - 7 & 15) + 7) >> 3 = 2.
                                            int shift = (index & 7) << 3;
                                            // mark the slot deleted, also in the mirrored tail group
                                            metadataWords[(index - 7 & capacity) + (capacity & 7) >> 3] = metadataWords[word] = metadataWords[word] & ~(255L << shift)
                                                    | 254L << shift;
                                            // The value stays in values; only the key and the
                                            // control byte are cleared.
                                            map.keys[index] = null;
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    // A partial last group means the whole map has been scanned.
                                    return unit;
                                }
                            }
                            if (group == lastGroup) {
                                return unit;
                            }
                            group++;
                        }
                    }
                }
                return unit;
            }
            default: {
                ActionCallback lastCode = (ActionCallback) third;
                ActionCallback flag = (ActionCallback) second;
                ResultKt.throwOnFailure(result);
                // The first callback holds the current UiState; states other than the three
                // checked here leave everything unchanged.
                UiState uiState = (UiState) ((ActionCallback) first).getValue();
                if (uiState instanceof DownloadingState || uiState instanceof LoadedState) {
                    // A release offered or downloading sets the flag (a fast download goes from offered to
                    // ready within one frame). Later loading states only notify while the flag is true.
                    flag.setValue(Boolean.TRUE);
                } else if ((uiState instanceof LoadingState) && ((Boolean) flag.getValue()).booleanValue()) {
                    Integer num = (Integer) lastCode.getValue();
                    LoadingState loadingState = (LoadingState) uiState;
                    ReleaseInfo releaseInfo = loadingState.release;
                    // lastCode remembers the version code last handed over, and it is set before
                    // installUpdate so a repeated LoadingState for the same version does nothing.
                    if (num == null || num.intValue() != releaseInfo.versionCode) {
                        lastCode.setValue(new Integer(releaseInfo.versionCode));
                        SharedFunctions.installUpdate((WalkieRepository) owner, (Context) fourth, (ActionCallback) fifth, releaseInfo, loadingState.file);
                    }
                }
                return unit;
            }
        }
    }
}
