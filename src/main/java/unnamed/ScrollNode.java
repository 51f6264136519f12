package unnamed;

/**
 * A scrolling node as a fling lambda reaches it: dispatch(source, delta, mode) scrolls by the
 * packed delta on behalf of source and returns the packed part that was consumed.
 */
public abstract class ScrollNode {
    public Object source;

    public abstract long dispatch(Object source, long delta, int mode);
}
