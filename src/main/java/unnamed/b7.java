package unnamed;

/** Merged static helpers; only the color one of the UI layer is here. */
public final class b7 {
    private b7() {
    }

    /** Color(red, green, blue, alpha, colorSpace). */
    public static long b(float red, float green, float blue, float alpha, ColorModel colorSpace) {
        return FloatWrapper.pack(red, green, blue, alpha, colorSpace);
    }
}
