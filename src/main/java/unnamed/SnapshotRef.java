package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A snapshot (Compose's Snapshot), reduced to what this runtime needs: an id and the observers
 * that see the reads and writes made while it is current on a thread. State values are not
 * isolated per snapshot: every state object has one live record.
 */
public class SnapshotRef {
    public final long id;
    public final Function1 readObserver;
    public final Function1 writeObserver;

    public SnapshotRef(long id, Function1 readObserver, Function1 writeObserver) {
        this.id = id;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    public final long getId() {
        return id;
    }
}
