package unnamed;

/** A queue of pending camera commands, each finished once it is flushed or cancelled. */
public interface CommandQueue {
    void enqueue(int id, PendingOperation command, CompletionCallback callback);

    /** Reports every queued command done and finishes it, then empties the queue. */
    void flushPending();

    /** Finishes every queued entry equal to command. */
    void cancelMatching(PendingOperation command);
}
