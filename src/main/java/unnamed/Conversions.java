package unnamed;

/**
 * Group invite codes: "wtgrp:" followed by the group's short id (base32 of the 32-byte group id,
 * dashes and case ignored).
 */
public final class Conversions {
    private Conversions() {
    }

    /** The plain short id of a wtgrp: code, or null when the text is not one. */
    public static String parseGroupCode(String code) {
        String trimmed = code.trim();
        if (!trimmed.regionMatches(true, 0, "wtgrp:", 0, 6)) {
            return null;
        }
        String rest = trimmed.substring(6);
        if (rest.startsWith("//")) {
            rest = rest.substring(2);
        }
        return GroupName.normalize(rest);
    }

    /** IntSize.toSize: the packed int width and height as a packed float Size. */
    public static long toSize(long intSize) {
        return Offset.pack((float) (int) (intSize >> 32), (float) (int) intSize);
    }
}
