/*
 * Shares one zero-length long array, so callers need not allocate their own empty ones.
 */
package unnamed;

/** Shared constant arrays. */
public final class LongConstants {
    public static final long[] EMPTY = new long[0];

    private LongConstants() {
    }
}
