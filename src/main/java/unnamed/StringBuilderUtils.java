package unnamed;

/** Appends its values to builder in order (a data class's toString fragment). */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static StringBuilder appendFields(StringBuilder builder, Object first, String separator, Object second,
            String suffix) {
        return builder.append(first).append(separator).append(second).append(suffix);
    }
}
