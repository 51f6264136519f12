package unnamed;

/**
 * A remembered observer (or set of them) and the order index it was remembered after.
 */
public class AbstractHolder implements PoolEntry {
    public final Object wrapped;
    public int after;

    public AbstractHolder(Object wrapped, int after) {
        this.wrapped = wrapped;
        this.after = after;
    }
}
