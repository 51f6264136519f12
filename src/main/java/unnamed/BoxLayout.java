package unnamed;

/** Box's measure policy (maybeCachedBoxMeasurePolicy) as the screens call it. */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static LayoutPolicy measurePolicyFor(Calculator alignment, boolean propagateMinConstraints) {
        return (LayoutPolicy) BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }
}
