/*
 * Gives static access to Kotlin's Unicode whitespace test for a single char.
 */
package unnamed;

import kotlin.text.CharsKt;

/**
 * Character test (Kotlin's Char.isWhitespace).
 */
public final class CharChecks {
    private CharChecks() {
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }
}
