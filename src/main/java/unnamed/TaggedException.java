package unnamed;

/**
 * Kind 1: the completer of a future was garbage collected before completing it
 * (FutureGarbageCollectedException).
 */
public final class TaggedException extends Exception {
    public final byte kind;

    public TaggedException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
