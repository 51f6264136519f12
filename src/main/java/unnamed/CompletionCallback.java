package unnamed;

/** Told when the queued command with the given id is done, with its result (null when flushed). */
public interface CompletionCallback {
    void onResult(int id, Object result);
}
