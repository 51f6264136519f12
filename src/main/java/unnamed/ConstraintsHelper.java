/*
 * Forwards its arguments to Constraints.create unchanged; the private constructor prevents
 * instances.
 */
package unnamed;

/** Constraints(...) with default arguments: see Constraints.create. */
public final class ConstraintsHelper {
    private ConstraintsHelper() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return Constraints.create(minWidth, maxWidth, minHeight, maxHeight, mask);
    }
}
