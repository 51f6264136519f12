package unnamed;

import kotlin.text.StringsKt;

/** Merged string helpers (obfuscated names): q0 is Kotlin's String.replace(old, new). */
public final class hx2 {
    private hx2() {
    }

    public static String q0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
    /** String.toIntOrNull (decimal). */
    public static Integer s0(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
