/*
 * Strips leading and trailing whitespace through Kotlin's StringsKt.trim.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class TextTrimmer {
    private TextTrimmer() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
