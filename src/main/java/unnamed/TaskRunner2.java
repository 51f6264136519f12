/*
 * A click handler that acts on one group's entries through the repository's GroupManager, chosen
 * by opcode. Opcodes 0 and 2 append an EntryEdit for the entry id. Opcode 1 accepts the pending
 * join request whose key equals the entry id. Any other opcode removes that request, records its
 * id in the rejected list, saves and publishes the new local state. For the last two, a missing
 * group or request ends in failCheck.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;

public final class TaskRunner2 implements ClickHandler {
    public final byte opcode;

    public TaskRunner2(WalkieRepository store, byte[] key, byte[] value, byte opcode) {
        this.opcode = opcode;
        this.store = store;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        WalkieRepository walkieRepository = this.store;
        byte[] groupId = this.key;
        byte[] entryId = this.value;
        switch (this.opcode) {
            case 0: {
                GroupManager audioEngine = walkieRepository.getAudioEngine();
                audioEngine.appendEntry(groupId, new EntryEdit(entryId, (byte) 2));
                return Unit.INSTANCE;
            }
            case 1: {
                GroupManager audioEngine2 = walkieRepository.getAudioEngine();
                synchronized (audioEngine2.lock) {
                    // The group is found by a key derived from groupId. The lock keeps its join
                    // requests from changing during the scan.
                    GroupRecord groupRecord = (GroupRecord) audioEngine2.groups.get(ByteArrays.toKey(groupId, new KeyFactory((byte) 18)));
                    if (groupRecord != null) {
                        JoinRequest match = null;
                        for (Object entry : groupRecord.local.joinRequests) {
                            // MessageDigest.isEqual compares array contents; == on byte arrays
                            // would compare only references.
                            if (MessageDigest.isEqual(((JoinRequest) entry).key, entryId)) {
                                match = (JoinRequest) entry;
                                break;
                            }
                        }
                        if (match != null) {
                            // The accept entry reuses the request's own key, edKey and name.
                            audioEngine2.appendEntry(groupId, new JoinAcceptAction(match.key, match.edKey, match.name, (byte) 10));
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Reached when the group or a matching request is missing.
                CoroutineIntrinsics.failCheck("Check failed.");
                return null;
            }
            case 2: {
                GroupManager groupManager3 = walkieRepository.getAudioEngine();
                groupManager3.appendEntry(groupId, new EntryEdit(entryId, (byte) 1));
                return Unit.INSTANCE;
            }
            default: {
                GroupManager groupManager4 = walkieRepository.getAudioEngine();
                synchronized (groupManager4.lock) {
                    GroupRecord groupRecord = (GroupRecord) groupManager4.groups.get(ByteArrays.toKey(groupId, new KeyFactory((byte) 18)));
                    if (groupRecord != null) {
                        LocalState groupState = groupRecord.local;
                        for (Object entry : groupState.joinRequests) {
                            if (MessageDigest.isEqual(((JoinRequest) entry).key, entryId)) {
                                // Remember the removed id, keeping only the latest 200
                                List pending = CollectionUtils.takeLast(200, CollectionUtils.append(groupState.rejected, Arrays.copyOf(entryId, entryId.length)));
                                // With 200 ids already stored, adding one more drops the oldest.
                                // The id is copied, so later changes to the caller's array do not
                                // reach the list.
                                String stateKey = ByteArrays.toKey(groupId, new KeyFactory((byte) 18));
                                // Rebuilding without every request equal to the id also removes
                                // duplicates of it.
                                ArrayList remaining = new ArrayList<>();
                                for (Object o : groupState.joinRequests) {
                                    if (!MessageDigest.isEqual(((JoinRequest) o).key, entryId)) {
                                        remaining.add(o);
                                    }
                                }
                                LocalState groupState2 = LocalState.copy(groupState, false, remaining, pending, 0, 25);
                                // The new state is saved first, then swapped into the record, then
                                // published.
                                groupManager4.saveLocalState(stateKey, groupState2);
                                groupRecord.local = groupState2;
                                groupManager4.publish();
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }
                // Reached when the group or a matching request is missing.
                CoroutineIntrinsics.failCheck("Check failed.");
                return null;
            }
        }
    }

    /**
     * key is the group id; value is the entry id.
     */
    public final byte[] key;

    public final byte[] value;
    public final WalkieRepository store;
}
