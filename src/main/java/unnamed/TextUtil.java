package unnamed;

import kotlin.text.StringsKt;

/**
 * String helpers of Kotlin's StringsKt.
 */
public final class TextUtil {

    private TextUtil() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
