/*
 * Merges 32-byte key ids from a delegate key source with keys taken from group state and pending
 * joins. getAllKeys adds the delegate's keys first, then the other members' hashes from each group
 * that holds the own key, then the admin keys of joins in SENDING or PENDING status. Each key goes
 * through addUniqueKey. containsKey reports a match from the delegate, from a group with a role,
 * or from such a join.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CombinedKeyCollector implements KeySource {
  public final KeySource delegate;
  public final GroupManager keyStore;

  public CombinedKeyCollector(KeySource delegate, GroupManager keyStore) {
    this.delegate = delegate;
    this.keyStore = keyStore;
  }

  @Override
  public final ArrayList getAllKeys() {
    ArrayList allKeys = new ArrayList();

    for (Object key : delegate.getAllKeys()) {
      addUniqueKey(allKeys, (byte[]) key);
    }

    GroupManager store = keyStore;
    ArrayList leadKeys;
    // The store lock is held while the own key is read and the groups are walked.
    synchronized (store.lock) {
      byte[] ownKey = store.getSelfKey();
      leadKeys = new ArrayList();

      for (Object value : store.groups.values()) {
        GroupRecord group = (GroupRecord) value;
        // A group is skipped when there is no own key or the own key is not a member; the own hash
        // itself is left out.
        if (ownKey != null && group.state.isMember(ownKey)) {
          for (GroupMember entry : (List<GroupMember>) group.state.members) {
            if (!MessageDigest.isEqual(entry.hash, ownKey)) {
              boolean found = false;
              for (Object existing : leadKeys) {
                if (MessageDigest.isEqual((byte[]) existing, entry.hash)) {
                  found = true;
                  break;
                }
              }

              if (!found) {
                leadKeys.add(Arrays.copyOf(entry.hash, entry.hash.length));
              }
            }
          }
        }
      }
    }

    for (Object key : leadKeys) {
      addUniqueKey(allKeys, (byte[]) key);
    }

    // Joins are read from the current state value, outside the store lock.
    for (PendingEntry join : (List<PendingEntry>) keyStore.pendingJoinsState.getValue()) {

      if (join.status == EntryState.SENDING || join.status == EntryState.PENDING) {
        for (Object key : join.adminKeys) {
          addUniqueKey(allKeys, (byte[]) key);
        }
      }
    }

    return allKeys;
  }

  @Override
  public final boolean containsKey(byte[] kid) {
    boolean inDelegate = delegate.containsKey(kid);
    boolean inGroups = false;
    GroupManager store = keyStore;

    // Only groups with a non-null role are searched; the break ends only the member loop of that
    // group.
    for (MemberListItem group : (List<MemberListItem>) store.groupsState.getValue()) {
      if (group.role != null) {
        for (GroupMember entry : (List<GroupMember>) group.group.members) {
          if (MessageDigest.isEqual(entry.hash, kid)) {
            inGroups = true;
            break;
          }
        }
      }
    }

    boolean inJoins = false;

  joinLoop:
    for (PendingEntry join : (List<PendingEntry>) store.pendingJoinsState.getValue()) {
      if (join.status == EntryState.SENDING
          || join.status == EntryState.PENDING) {
        List keys = join.adminKeys;

        for (Object key : keys) {
          if (MessageDigest.isEqual((byte[]) key, kid)) {
            inJoins = true;
            continue joinLoop;
          }
        }
      }
    }

    // All three sources are queried in full before the results are combined.
    return inDelegate || inGroups || inJoins;
  }

  /**
   * Keys are compared with MessageDigest.isEqual and stored as copies; a duplicate is dropped, so
   * adding the same key twice leaves one entry.
   */
  public static final void addUniqueKey(ArrayList keys, byte[] k) {
    // only 32-byte keys are collected
    if (k.length != 32) {
      return;
    }

    for (Object existing : keys) {
      if (MessageDigest.isEqual((byte[]) existing, k)) {
        return;
      }
    }

    keys.add(Arrays.copyOf(k, k.length));
  }
}
