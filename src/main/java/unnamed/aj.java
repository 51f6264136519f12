package unnamed;

import kotlin.collections.ArraysKt;

/**
 * Byte array helpers (Kotlin's plus and copyOfRange).
 */
public final class aj {
    private aj() {
    }

    /** joinToString("") of each byte through transform (e.g. two hex digits each). */
    public static String r0(byte[] bytes, kotlin.jvm.functions.Function1 transform) {
        return ByteArrays.encode(bytes, transform);
    }

    public static byte[] v0(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    public static byte[] j0(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
