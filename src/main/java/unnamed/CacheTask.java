/*
 * Packs a repository, a key and a mode byte into a no-argument ClickHandler, so that one
 * GroupManager call on that key runs when invoke is called. Mode 0 removes a pending join, mode 1
 * calls setImage with a null image, and mode 2 appends an entry. Every other mode value falls
 * through to the default branch, which deletes a group. That branch does its lookup, file removal,
 * map removal and publish while it holds the manager's lock.
 */
package unnamed;

import java.io.File;
import java.security.MessageDigest;

/**
 * Runs one group operation on key, chosen by mode. Each branch returns ha3.a on success; modes 0
 * and 3 call CoroutineIntrinsics.failCheck when the operation cannot be done.
 */
public final class CacheTask implements ClickHandler {
    /**
     * Selects the branch in invoke; every value other than 0, 1 and 2 takes the deleting default
     * branch.
     */
    public final byte mode;
    public final WalkieRepository cache;
    public final byte[] key;

    public CacheTask(WalkieRepository repository, byte[] key, byte mode) {
        this.mode = mode;
        this.cache = repository;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        String encode;
        switch (this.mode) {
            case 0:
                GroupManager groupManager = this.cache.getAudioEngine();
                byte[] id = this.key;
                boolean removePendingJoin = groupManager.removePendingJoin(id);
                if (removePendingJoin) {
                    return ha3.a;
                }
                CoroutineIntrinsics.failCheck("Check failed.");
                return null;
            case 1:
                GroupManager groupManager2 = this.cache.getAudioEngine();
                byte[] publicKey = this.key;
                groupManager2.setImage(null, publicKey);
                return ha3.a;
            case 2:
                GroupManager groupManager3 = this.cache.getAudioEngine();
                byte[] groupKey = this.key;
                groupManager3.appendEntry(groupKey, new tn0((byte) 17));
                return ha3.a;
            default:
                GroupManager groupManager4 = this.cache.getAudioEngine();
                byte[] hash = this.key;
                Object lock = groupManager4.lock;
                synchronized (lock) {
                    // The map key and the directory name are the same encoded string, so one
                    // encode call serves both.
                    encode = ByteArrays.encode(hash, new tn0((byte) 18));
                    GroupRecord groupRecord = (GroupRecord) groupManager4.groups.get(encode);
                    if (groupRecord != null) {
                        byte[] selfKey = groupManager4.getSelfKey();
                        // A group whose only member is its owner, with an identity key equal to
                        // the self key, counts as owned by this device alone.
                        boolean isOnlyOwner = selfKey != null && groupRecord.state.members.size() == 1 && MessageDigest.isEqual(groupRecord.state.getOwner().hash, selfKey);
                        boolean isLeaveOnly = isOnlyOwner;
                        // Deletion goes ahead when there is no self key, when the self key is not
                        // a member, or when this device is the sole owner. A group that still
                        // counts the self key among other members falls through to failCheck, and
                        // so does a group missing from the map.
                        if (selfKey == null || !groupRecord.state.isMember(selfKey) || isLeaveOnly) {
                            File directory = new File(groupManager4.directory, encode);
                            boolean success = true;
                            FileWalkIterator it = new FileWalkIterator(new FileWalk(directory));
                            // Delete the group directory bottom-up, remembering whether every file went away
                            while (it.hasNext()) {
                                File file = (File) it.next();
                                // delete is evaluated before the running flag, so an earlier
                                // failed file does not short-circuit deletion of later ones; a
                                // file that no longer exists counts as removed.
                                success = (file.delete() || !file.exists()) && success;
                            }
                            groupManager4.groups.remove(encode);
                            // publish runs only after the record has left groups, and still inside
                            // the lock.
                            groupManager4.publish();
                            return ha3.a;
                        }
                    }
                }
                // Reached after the synchronized block ends, so failCheck never runs while the
                // lock is held.
                CoroutineIntrinsics.failCheck("Check failed.");
                return null;
        }
    }
}
