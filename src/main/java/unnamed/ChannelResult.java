/*
 * Wraps one channel receive outcome: either a plain value or a ClosedToken marking a failed or
 * closed result. Static helpers work on the raw value, turning a token into null or into a thrown
 * exception.
 */
package unnamed;

public final class ChannelResult {
    public static final ClosedToken CLOSED = new ClosedToken();
    public final Object value;

    public ChannelResult(Object value) {
        this.value = value;
    }

    /**
     * Returns value unchanged unless it is a ClosedToken, in which case the result is null.
     */
    public static final Object valueOrNull(Object value) {
        if (value instanceof ClosedToken) {
            value = null;
        }
        return value;
    }

    /**
     * Returns normally for ordinary values. A ClosedCause with a cause throws that cause, a
     * ClosedCause without one ends in illegalState, and any other ClosedToken ends in illegalState
     * with the non-closed message.
     */
    public static final void throwIfFailed(Object value) {
        try {
            if (value instanceof ClosedToken) {
                if (value instanceof ClosedCause) {
                    Throwable th = ((ClosedCause) value).cause;
                    if (th != null) {
                        throw th;
                    }
                    CoroutineIntrinsics.illegalState("Trying to call 'getOrThrow' on a channel closed without a cause");
                    return;
                }
                CoroutineIntrinsics.illegalState("Trying to call 'getOrThrow' on a failed result of a non-closed channel");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ChannelResult) && ObjectUtils.areEqual(value, ((ChannelResult) other).value);
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        // A null value hashes to 0, in line with equals treating two null values as equal.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        Object value = this.value;
        return value instanceof ClosedCause ? ((ClosedCause) value).toString() : "Value(" + value + ")";
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
