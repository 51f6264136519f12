/*
 * Exceptionally completed result that keeps its cause and a volatile handled flag stored as 1 or
 * 0. The flag's field offset is computed once, when the class loads.
 */
package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

public class FailedResult extends CompletedExceptionally {

    public final Throwable cause;

    private volatile int _handled$volatile;
    public static final long handledOffset;

    static {
        try {
            handledOffset = cj.a
                    .objectFieldOffset(FailedResult.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable ex) {
            // A failure while looking up the offset is rethrown unchecked, so class initialization
            // fails.
            throw sneakyThrow(ex);
        }
    }

    public FailedResult(Throwable cause, boolean handled) {
        super(cause, handled);
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        // getClass() makes subclasses print their own simple name.
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
