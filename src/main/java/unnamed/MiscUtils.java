package unnamed;

/** Color(red, green, blue, alpha, colorSpace) as a packed Color. */
public final class MiscUtils {
    private MiscUtils() {
    }

    public static long color(float red, float green, float blue, float alpha, ColorModel colorSpace) {
        return b7.b(red, green, blue, alpha, colorSpace);
    }
}
