package unnamed;

/** material3 Surface under its short name: a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
public final class zy2 {
    private zy2() {
    }

    public static void a(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, kotlin.jvm.functions.Function2 content, gx0 composer, int changed, int defaults) {
        SurfaceKt.Surface(modifier, color, contentColor, shape, content, composer, changed, defaults);
    }
}
