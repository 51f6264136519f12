package unnamed;

import java.util.ArrayList;

/**
 * Log entries of a group received from one peer and not yet merged: always from sequence 0 on,
 * so entries.size() is the next sequence expected. task is the scheduled flush, if any.
 */
public final class PendingSync {
    public final ArrayList entries;
    public DeferredValue task;

    public PendingSync(ArrayList entries) {
        this.entries = entries;
    }
}
