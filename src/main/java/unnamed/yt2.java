package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * R8 name of the snapshot (SnapshotRef); g() is its id.
 */
public class yt2 extends SnapshotRef {
    public yt2(long id, Function1 readObserver, Function1 writeObserver) {
        super(id, readObserver, writeObserver);
    }

    public final long g() {
        return id;
    }
}
