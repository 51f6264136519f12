package unnamed;

/** R8-merged toString helpers of data classes. */
public final class PlatformUtils {
    private PlatformUtils() {
    }

    /** Appends first, separator, second and the next field's label. */
    public static void appendFieldsWithSeparator(StringBuilder builder, String first, String separator, String second, String nextLabel) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(nextLabel);
    }

    /** Appends the last field and the closing text, and returns the whole string. */
    public static String appendAndCloseParenthesis(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
