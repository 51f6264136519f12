/*
 * Static forwards to Kotlin's StringsKt. I0 splits on any of the given chars, case-sensitive and
 * with no limit. M0 takes the first count characters, with its argument order reversed from take.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * String helpers of Kotlin's StringsKt.
 */
public final class ax2 {

    private ax2() {
    }

    public static boolean A0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static List<String> I0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String M0(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static CharSequence N0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
