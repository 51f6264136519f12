package unnamed;

import java.util.Base64;

/**
 * Profile images travel as base64 text of at most 32 KiB of image bytes (43692 characters).
 */
public final class Base64Utils {
    private Base64Utils() {
    }

    /**
     * Returns the canonical base64 (standard alphabet, padded) of the given text with whitespace
     * removed, or null when it is empty, too long or not base64.
     */
    public static String normalize(String text) {
        StringBuilder compact = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isWhitespace(c)) {
                compact.append(c);
            }
        }
        if (compact.length() == 0 || compact.length() > 43692) {
            return null;
        }
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(compact.toString());
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (bytes.length == 0) {
            return null;
        }
        return Base64.getEncoder().encodeToString(bytes);
    }

    /** The image bytes of a base64 profile image, or null when the text is not base64. */
    public static byte[] decodeBytes(String text) {
        try {
            return Base64.getDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * TextFieldSelectionHandle(isStartHandle, direction, manager): the selection handle's box (ep1.j),
     * on the left for the start handle of left-to-right text and the end handle of right-to-left text.
     */
    public static void render(boolean isStartHandle, TextDirection direction, SelectionState manager, gx0 composer, int changed) {
        composer.startRestartGroup(-1344558920);
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 0x92)) {
            boolean isLeft = isStartHandle ? direction == TextDirection.Ltr : direction == TextDirection.Rtl;
            pv0 iconVisible = () -> Boolean.TRUE;
            ep1.j(pr1.a, iconVisible, isLeft, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeContent(isStartHandle, direction, manager, changed);
        }
    }

    /** The SHA-256 of a profile image's bytes: what peers announce to tell whether theirs changed. */
    public static byte[] encodeBytes(byte[] bytes) {
        try {
            return java.security.MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
