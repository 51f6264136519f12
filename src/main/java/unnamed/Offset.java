/*
 * Packs two floats into one long and does point arithmetic on that form: each operation unpacks,
 * computes in float and repacks. The static methods work on raw longs, and an instance only wraps
 * one for equality, hashing and printing.
 */
package unnamed;

/**
 * androidx.compose.ui.geometry.Offset: two floats packed in a long (x's bits high, y's low).
 * Unspecified is the pair of NaNs.
 */
public final class Offset {
    public static final long Zero = 0L;
    public static final long Unspecified = 0x7fc000007fc00000L;

    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(float x, float y) {
        // The mask stops y's sign extension from overwriting x's bits; pack(1f, -1f) gives
        // 0x3f800000bf800000.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float x(long offset) {
        // The shift brings x's bits down, and the int cast drops the sign-extended upper half.
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        // The int cast keeps only the low 32 bits, which hold y.
        return Float.intBitsToFloat((int) offset);
    }

    public static long plus(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long minus(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    /** a minus an IntOffset (x/y ints packed). */
    public static long minus(long a, int dx, int dy) {
        return pack(x(a) - dx, y(a) - dy);
    }

    public static float getDistance(long offset) {
        float x = x(offset);
        float y = y(offset);
        // For the point (3, 4) this gives 5.
        return (float) Math.sqrt(x * x + y * y);
    }

    /** True when either coordinate is infinite. */
    public static boolean isInfinite(long offset) {
        return Float.isInfinite(x(offset)) || Float.isInfinite(y(offset));
    }

    public static String toString(long offset) {
        return "Offset(" + x(offset) + ", " + y(offset) + ")";
    }

    @Override
    public boolean equals(Object other) {
        // Compares raw bits, so 0 and -0 differ, and NaN pairs with identical bits are equal.
        return other instanceof Offset && ((Offset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return toString(packedValue);
    }
}
