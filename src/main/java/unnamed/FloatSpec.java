package unnamed;

/** ProgressBarRangeInfo: a progress value within its range (semantics of a progress indicator). */
public final class FloatSpec {
    public final float current;
    public final FloatRange range;

    public FloatSpec(float current, FloatRange range) {
        this.current = current;
        this.range = range;
    }

    @Override
    public String toString() {
        return "ProgressBarRangeInfo(current=" + current + ", range=0.0.." + range.endInclusive + ")";
    }
}
