package unnamed;

/** Box's measure policy (maybeCachedBoxMeasurePolicy) as the screens call it. */
public final class BoxLayout {
    private BoxLayout() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) under the detail screens' name. */
    public static void a(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        SurfaceKt.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    public static LayoutPolicy measurePolicyFor(Calculator alignment, boolean propagateMinConstraints) {
        return (LayoutPolicy) BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }
}
