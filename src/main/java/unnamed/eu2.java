package unnamed;

/**
 * R8 names of SnapshotRegistry's functions, as the int state copy calls them: h current snapshot,
 * s readable, g current, n writable, l notify write, d the lock.
 */
public final class eu2 {
    public static final Object d = SnapshotRegistry.lock;

    private eu2() {
    }

    public static yt2 h() {
        return (yt2) SnapshotRegistry.currentSnapshot();
    }

    public static bw2 s(bw2 record, Object state) {
        return SnapshotRegistry.readable(record, state);
    }

    public static bw2 g(bw2 record, Object state) {
        return SnapshotRegistry.current(record, state);
    }

    public static bw2 n(bw2 record, Object state, yt2 snapshot, bw2 candidate) {
        return SnapshotRegistry.writable(record, state, snapshot, candidate);
    }

    public static void l(yt2 snapshot, Object state) {
        SnapshotRegistry.notifyWrite(snapshot, state);
    }
}
