package unnamed;

/** Merged string helpers. */
public final class tz0 {
    public static String k(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** A data class hash step: (acc + hash(value)) * multiplier. */
    public static int a(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** A data class toString start: a + f1 + b + f2 + c in a builder. */
    public static StringBuilder m(String a, float f1, String b, float f2, String c) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(f1).append(b).append(f2).append(c);
        return builder;
    }
}
