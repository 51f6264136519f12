/*
 * Represents a closed status that carries the throwable which closed it, possibly null; equality
 * compares only the causes through ObjectUtils.equal, and the hash is the cause's hash, or 0 when
 * there is none.
 */
package unnamed;

public final class ClosedCause extends ChannelStatus {
    public final Throwable cause;

    public ClosedCause(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ClosedCause) {
            Throwable other = ((ClosedCause) obj).cause;
            if (ObjectUtils.equal(cause, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Throwable th = cause;
        return th != null ? th.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + cause + ")";
    }
}
