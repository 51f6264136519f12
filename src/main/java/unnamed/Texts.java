/*
 * Static wrappers over Kotlin's StringsKt string helpers; the private constructor blocks
 * instances.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * String helpers (Kotlin's trim, take and isBlank).
 */
public final class Texts {
    private Texts() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * Count comes first here, unlike StringsKt.take; a string shorter than count is returned
     * whole.
     */
    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
