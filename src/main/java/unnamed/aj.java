package unnamed;

import kotlin.collections.ArraysKt;

/**
 * Byte array helpers (Kotlin's plus and copyOfRange).
 */
public final class aj {
    private aj() {
    }

    public static byte[] v0(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    public static byte[] j0(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
