package unnamed;

/** The Box measure policy under the detail screens' name. */
public final class ImageLayouts {
    private ImageLayouts() {
    }

    public static BoxPolicy c(Calculator alignment, boolean propagateMinConstraints) {
        return (BoxPolicy) BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }
}
