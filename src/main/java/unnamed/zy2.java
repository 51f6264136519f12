package unnamed;

/**
 * material3 Surface under its short name: a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content).
 * The surface colour takes the tonal elevation; the renderer stand-in draws no border or shadow.
 */
public final class zy2 {
    private zy2() {
    }

    public static void a(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, kotlin.jvm.functions.Function2 content, gx0 composer, int changed, int defaults) {
        SurfaceKt.Surface(modifier, SurfaceHelpers.resolveColor(color, tonalElevation, composer), contentColor, shape, content, composer, changed,
                defaults);
    }
}
