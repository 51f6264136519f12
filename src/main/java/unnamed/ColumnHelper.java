package unnamed;

/** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) under the settings panel's name. */
public final class ColumnHelper {
    private ColumnHelper() {
    }

    public static MeasurePolicy boxPolicy(Calculator alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }
}
