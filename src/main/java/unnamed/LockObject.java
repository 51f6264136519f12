package unnamed;

/** The saved-state copy's lock objects (kotlinx SynchronizedObject), one class for every kind. */
public final class LockObject {
    public final byte kind;

    public LockObject(byte kind) {
        this.kind = kind;
    }
}
