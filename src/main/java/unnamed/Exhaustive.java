package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * A when over a closed set of types or values met one it does not handle.
 */
public final class Exhaustive {
    private Exhaustive() {
    }

    public static void fail(Object value) {
        throw new NoWhenBranchMatchedException();
    }
}
