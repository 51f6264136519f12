package unnamed;

/** atomicfu's AtomicBoolean as the camera pipe keeps its closed flags: b() reads it. */
public final class AtomicFlag {
    public volatile boolean value;

    public final boolean b() {
        return value;
    }
}
