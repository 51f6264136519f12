package unnamed;

/** SemanticsProperties' ProgressBarRangeInfo key (SemanticsKeys.PROGRESS is the same key). */
public final class Converters {
    public static final Converter DEFAULT = new Converter("ProgressBarRangeInfo");

    private Converters() {
    }
}
