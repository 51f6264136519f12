/*
 * Immutable record of why something closed. It is stamped with SystemClock.elapsedRealtimeNanos()
 * when built and carries an optional error code and exception. equals, hashCode and toString all
 * cover the same four fields.
 */
package unnamed;

import android.os.SystemClock;

public final class ClosingInfo {

    public final a20 reason;
    public final long closingTimestampNanos;
    public final ku errorCode;
    public final Throwable exception;

    // Bits 4 and 8 of n drop the error code and the exception.
    public ClosingInfo(a20 reason, ku errorCode, Exception exception, int n) {
        // The timestamp is read inside the constructor, so it marks when this object was built, on
        // the monotonic since-boot clock rather than wall time.
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        ku code = (n & 4) != 0 ? null : errorCode;
        Exception error = (n & 8) != 0 ? null : exception;
        this.reason = reason;
        this.closingTimestampNanos = elapsedRealtimeNanos;
        this.errorCode = code;
        this.exception = error;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once; otherwise all four fields must match, reason by reference
        // and the two nullable fields through cc1.j.
        if (this != o) {
            if (o instanceof ClosingInfo) {
                ClosingInfo other = (ClosingInfo) o;
                return reason == other.reason
                 && closingTimestampNanos == other.closingTimestampNanos
                 && cc1.j(errorCode, other.errorCode)
                 && cc1.j(exception, other.exception);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = reason.hashCode() * 31;
        result = bb0.b(closingTimestampNanos, result, 31);
        // A null error code adds 0; otherwise only its a field feeds the hash.
        result = (result + (errorCode == null ? 0 : Integer.hashCode(errorCode.a))) * 31;
        return result + (exception == null ? 0 : exception.hashCode());
    }

    @Override
    public final String toString() {
        String timestampNs = bb0.i(closingTimestampNanos, "TimestampNs(value=", ")");
        return "ClosingInfo(reason=" + reason
                + ", closingTimestamp=" + timestampNs
                + ", errorCode=" + errorCode
                + ", exception=" + exception
                + ")";
    }
}
