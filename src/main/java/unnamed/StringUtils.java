/*
 * Thin static wrappers over String and kotlin.text calls, some with their arguments in a different
 * order from the calls they make.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * R8-merged kotlin.text helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, String second) {
        // Throws NullPointerException if either string is null, as String.concat does.
        return first.concat(second);
    }

    public static String replace(String text, String oldValue, String newValue) {
        // The match is case-sensitive, since ignoreCase is passed as false, and every occurrence
        // is replaced.
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static Integer toIntOrNull(String text) {
        // Gives null rather than throwing when the text is not a valid decimal int, as with
        // "2147483648", which overflows.
        return StringsKt.toIntOrNull(text);
    }

    /** Whether text contains other (NSD reports service types as "_wtalk._tcp." or "._wtalk._tcp"). */
    public static boolean matchesType(String text, boolean ignoreCase, String other) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** String.startsWith(prefix, ignoreCase). */
    public static boolean startsWithIgnoreCase(String text, boolean ignoreCase, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
