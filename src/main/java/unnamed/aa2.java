package unnamed;

/**
 * Operations on a scroll delta packed in a long (two float lanes): a keeps only the dominant
 * lane if it is the selected one, b subtracts, c tells whether the delta is too small to scroll.
 */
public interface aa2 {
    long a(long delta);

    long b(long first, long second);

    boolean c(long delta);
}
