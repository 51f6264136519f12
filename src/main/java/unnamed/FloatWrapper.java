package unnamed;

/**
 * androidx.compose.ui.graphics.Color (boxed). An sRGB colour packs its ARGB int in the high 32
 * bits; other colour spaces pack half-float red, green, blue, a 10-bit alpha and the space id.
 */
public final class FloatWrapper {
    public static final long UNSPECIFIED = 16L;
    public final long value;
    /** The packed colour under the detail screens' name. */
    public final long a;

    public FloatWrapper(long value) {
        this.value = value;
        this.a = value;
    }

    /** Color(red, green, blue, alpha, colorSpace) with components from 0 to 1. */
    public static long pack(float red, float green, float blue, float alpha, ColorModel space) {
        if (space.id == 0) {
            int argb = (Math.round(clamp(alpha) * 255f) << 24) | (Math.round(clamp(red) * 255f) << 16)
                    | (Math.round(clamp(green) * 255f) << 8) | Math.round(clamp(blue) * 255f);
            return ((long) argb) << 32;
        }
        long r = android.util.Half.toHalf(red) & 0xFFFFL;
        long g = android.util.Half.toHalf(green) & 0xFFFFL;
        long b = android.util.Half.toHalf(blue) & 0xFFFFL;
        long a = Math.round(clamp(alpha) * 1023f) & 0x3FFL;
        return (r << 48) | (g << 32) | (b << 16) | (a << 6) | (space.id & 0x3FL);
    }

    /** Color(argb) for an sRGB int. */
    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    public static float alpha(long color) {
        if ((color & 0x3FL) == 0) {
            return ((color >>> 56) & 0xFF) / 255f;
        }
        return ((color >>> 6) & 0x3FF) / 1023f;
    }

    /** Color.copy(alpha = alpha). */
    public static long wrap(float alpha, long color) {
        if ((color & 0x3FL) == 0) {
            long rgb = (color >>> 32) & 0x00FFFFFFL;
            return ((((long) Math.round(clamp(alpha) * 255f)) << 24) | rgb) << 32;
        }
        return (color & ~(0x3FFL << 6)) | ((Math.round(clamp(alpha) * 1023f) & 0x3FFL) << 6);
    }

    public static long withAlpha(float alpha, long color) {
        return wrap(alpha, color);
    }

    public static long b(float alpha, long color) {
        return wrap(alpha, color);
    }

    /** The sRGB ARGB int of a colour, for the renderer stand-in. */
    public static int toArgb(long color) {
        if ((color & 0x3FL) == 0) {
            return (int) (color >>> 32);
        }
        float r = android.util.Half.toFloat((short) (color >>> 48));
        float g = android.util.Half.toFloat((short) (color >>> 32));
        float b = android.util.Half.toFloat((short) (color >>> 16));
        return (Math.round(alpha(color) * 255f) << 24) | (Math.round(clamp(r) * 255f) << 16)
                | (Math.round(clamp(g) * 255f) << 8) | Math.round(clamp(b) * 255f);
    }

    private static float clamp(float v) {
        return v < 0f ? 0f : (v > 1f ? 1f : v);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatWrapper && ((FloatWrapper) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "Color(" + Long.toHexString(value) + ")";
    }
}
