/*
 * Calls Kotlin's startsWith, taking the ignoreCase flag before the prefix.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * String helpers of Kotlin's StringsKt.
 */
public final class Strings2 {

    private Strings2() {
    }

    public static boolean startsWith(String text, boolean ignoreCase, String prefix) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
