/*
 * Turns a raw display name into a shown one, or throws IllegalArgumentException when nothing
 * printable is left.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Display names: trimmed, at most 32 characters, without control characters, never empty.
 */
public final class UtilsKt {
    private UtilsKt() {
    }

    public static String sanitize(String name) {
        // Trimming before take stops leading spaces from using up the 32; the second trim drops
        // spaces the cut leaves at the end.
        String shortened = StringsKt.trim(StringsKt.take(StringsKt.trim(name).toString(), 32)).toString();
        StringBuilder kept = new StringBuilder();
        for (int i = 0; i < shortened.length(); i++) {
            char c = shortened.charAt(i);
            if (!Character.isISOControl(c)) {
                kept.append(c);
            }
        }
        String result = StringsKt.trim(kept.toString()).toString();
        if (result.length() == 0) {
            throw new IllegalArgumentException("display name must be 1..32 chars");
        }
        return result;
    }
}
