package unnamed;

/** Padding, scaffold insets and Surface under the talk controls' and group notices' names. */
public final class SelectorKt {
    private SelectorKt() {
    }

    public static sr1 padding(Modifier modifier, float horizontal, float vertical) {
        return SizeKt.padding(modifier, horizontal, vertical);
    }

    /** padding(start, top, end) with $default (mask bits 1 start, 2 top, 4 end take 0; bottom 0). */
    public static sr1 padding(Modifier modifier, float start, float top, float end, int mask) {
        return ComposeLayout.padding(modifier, start, top, end, mask);
    }

    /** Modifier.padding(paddingValues). */
    public static sr1 withScope(Modifier modifier, SizeSpec paddingValues) {
        return SizeKt.padding(modifier, paddingValues);
    }

    public static void Surface(Modifier modifier, long color, long contentColor, Object shape, kotlin.jvm.functions.Function2 content,
            Composer composer, int changed, int defaults) {
        SurfaceKt.Surface(modifier, color, contentColor, shape, content, composer, changed, defaults);
    }
}
