package unnamed;

/** A queued camera command. */
public interface PendingOperation {
    /** Ends the command (its resources are released). */
    void finish();
}
