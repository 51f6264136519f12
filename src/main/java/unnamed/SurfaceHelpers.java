package unnamed;

/** A clickable surface's helpers: its colour at an elevation, and its modifier (shape and background). */
public final class SurfaceHelpers {
    private SurfaceHelpers() {
    }

    /**
     * surfaceColorAtElevation: the theme's surface colour gets the primary colour laid over it, more
     * as the elevation (dp) grows; any other colour stays as it is.
     */
    public static long resolveColor(long color, float elevation, Composer composer) {
        Navigator scheme = ((ThemeValues) composer.consume(dp1.a)).colorScheme;
        if (color != scheme.surface || elevation == 0f) {
            return color;
        }
        float alpha = (float) ((4.5 * Math.log(elevation + 1) + 2) / 100);
        return compositeOver(FloatWrapper.withAlpha(alpha, scheme.primary), scheme.surface);
    }

    /**
     * Modifier.surface(shape, backgroundColor, border, shadowElevation): the background in the
     * shape. The renderer stand-in draws no shadow, and the border is not drawn (as in SurfaceKt).
     */
    public static Modifier applySurface(Modifier modifier, Shape shape, long backgroundColor, Border border, float shadowElevation) {
        return cc1.n(SizeKt.background(modifier, backgroundColor, shape), shape);
    }

    /** Color.compositeOver: the foreground over the background, by the foreground's alpha. */
    static long compositeOver(long foreground, long background) {
        int fg = FloatWrapper.toArgb(foreground);
        int bg = FloatWrapper.toArgb(background);
        float fa = (fg >>> 24) / 255f;
        float ba = (bg >>> 24) / 255f;
        float a = fa + ba * (1 - fa);
        int argb = Math.round(a * 255) << 24;
        for (int shift = 16; shift >= 0; shift -= 8) {
            float f = ((fg >> shift) & 0xFF) * fa;
            float b = ((bg >> shift) & 0xFF) * ba * (1 - fa);
            int c = a == 0 ? 0 : Math.round((f + b) / a);
            argb |= (c & 0xFF) << shift;
        }
        return FloatWrapper.fromArgb(argb);
    }
}
