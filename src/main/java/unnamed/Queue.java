package unnamed;

/**
 * Two merged owners under one name: the snapshot state observer's notification queue (lock,
 * notifying, registrations, drainChanges) and the text toolbar's mutator (mutex) that runs one
 * context-menu session at a time.
 */
public final class Queue {
    public final Object lock = new Object();
    public boolean notifying;
    public Table registrations = new Table(new Object[16]);
    public final java.util.ArrayDeque<Object> pendingChanges = new java.util.ArrayDeque<>();
    public final ScrollMutex mutex = new ScrollMutex();

    /** Takes the queued change sets; true when there were some, so the caller notifies again. */
    public boolean drainChanges() {
        synchronized (pendingChanges) {
            if (pendingChanges.isEmpty()) {
                return false;
            }
            pendingChanges.clear();
            return true;
        }
    }
}
