package unnamed;

/** Merged string helpers. */
public final class tz0 {
    public static String k(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
