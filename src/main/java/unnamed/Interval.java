/*
 * An immutable index range with value equality, checked on construction so that 0 <= start <= end.
 */
package unnamed;

public final class Interval {
    public final int end;
    public final int start;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        boolean bl = true;
        // Fails through PreconditionsKt.require when start is negative, for example Interval(-1,
        // 2).
        if (start < 0) {
            bl = false;
        }
        if (!bl) {
            String message = "negative start index";
            PreconditionsKt.require(message);
        }
        // start == end is accepted. Interval(5, 2) fails here.
        if (end < start) {
            String message = "end index greater than start";
            PreconditionsKt.require(message);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Interval)) return false;
        Interval interval = (Interval) object;
        return ((this.start == interval.start) && this.end == interval.end);
    }

    @Override
    public final int hashCode() {
        // The hash is start*31 + end, so Interval(2, 5) hashes to 67.
        return Integer.hashCode(this.end) + Integer.hashCode(this.start) * 31;
    }

    @Override
    public final String toString() {
        return MathUtils.concat("Interval(start=",
                start, ", end=", end, ")");
    }
}
