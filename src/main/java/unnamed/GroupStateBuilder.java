package unnamed;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.collections.EmptyList;

/**
 * Replays a group log: the genesis entry makes the first state, every later entry goes through
 * GroupState.apply. Any rejected entry throws IllegalArgumentException.
 */
public final class GroupStateBuilder {
    private GroupStateBuilder() {
    }

    public static GroupState fromLog(List log) {
        if (log.isEmpty()) {
            throw new IllegalArgumentException("empty log");
        }
        LogEntry first = (LogEntry) log.get(0);
        if (!(first.action instanceof GenesisRecord)) {
            throw new IllegalArgumentException("log must start with genesis");
        }
        GenesisRecord genesis = (GenesisRecord) first.action;
        if (first.sequence != 0L || first.prevHash.length != 0) {
            throw new IllegalArgumentException("genesis only at seq 0");
        }
        // The creator signs the genesis with the key it is listed under, and the group id is
        // bound to that key and the nonce.
        if (!MessageDigest.isEqual(first.authorKey, genesis.privateKey)) {
            throw new IllegalArgumentException("genesis signer mismatch");
        }
        if (!MessageDigest.isEqual(KeyDerivation.derive(genesis.privateKey, genesis.nonce), first.groupId)) {
            throw new IllegalArgumentException("wrong group id");
        }
        if (!first.verifySignature()) {
            throw new IllegalArgumentException("bad signature");
        }
        GroupMember owner = new GroupMember(Arrays.copyOf(genesis.publicKey, 32), Arrays.copyOf(genesis.privateKey, 32), genesis.memberName, MemberRole.OWNER);
        GroupState state = new GroupState(first.groupId, genesis.groupName, genesis.description, null, genesis.settings, null,
                Collections.singletonList(owner), EmptyList.INSTANCE, 0L, first.hash());
        for (int i = 1; i < log.size(); i++) {
            state = state.apply((LogEntry) log.get(i));
        }
        return state;
    }

    /**
     * Picks the group log to keep from an incoming one and the stored one (both lists of
     * LogEntry). A log that extends the other wins; when they diverge, the longer wins, and at
     * equal length the one whose first differing entry has the smaller hash. Returns stored itself
     * when it wins.
     */
    public static List reconcile(List incoming, List stored) {
        int common = Math.min(incoming.size(), stored.size());
        int i = 0;
        while (i < common && MessageDigest.isEqual(((LogEntry) incoming.get(i)).hash(), ((LogEntry) stored.get(i)).hash())) {
            i++;
        }
        if (i == common) {
            return incoming.size() > stored.size() ? incoming : stored;
        }
        if (incoming.size() != stored.size()) {
            return incoming.size() > stored.size() ? incoming : stored;
        }
        byte[] a = ((LogEntry) incoming.get(i)).hash();
        byte[] b = ((LogEntry) stored.get(i)).hash();
        return java.util.Arrays.compareUnsigned(a, b) < 0 ? incoming : stored;
    }
}
