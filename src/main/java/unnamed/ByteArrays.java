/*
 * Thin wrappers over Kotlin's ArraysKt. Several byte-array entry points all end in joinToString,
 * so they produce identical strings for the same transform. The rest do membership tests, list
 * conversion, concatenation and range copies.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * Array helpers of Kotlin's ArraysKt. The byte-array joins write every byte through transform with
 * no separator, prefix or postfix (the hex key form used as map keys).
 */
public final class ByteArrays {

    private ByteArrays() {
    }

    public static String joinToString(byte[] bytes, Function1 transform) {
        // Empty separator, prefix and postfix with limit -1 mean every byte is written and "..."
        // is never appended. With a transform giving two hex digits per byte, {0x01, 0x7f} yields
        // "017f"; an empty array yields "".
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }

    public static String encode(byte[] bytes, Function1 transform) {
        return joinToString(bytes, transform);
    }

    public static String toKey(byte[] bytes, Function1 transform) {
        return joinToString(bytes, transform);
    }

    public static String toHex(byte[] bytes, Function1 transform) {
        return joinToString(bytes, transform);
    }

    public static String wrapKey(byte[] bytes, Function1 transform) {
        return joinToString(bytes, transform);
    }

    public static String mapBytes(byte[] bytes, Function1 transform) {
        return joinToString(bytes, transform);
    }

    public static boolean containsInt(int value, int[] array) {
        return ArraysKt.contains(array, value);
    }

    public static boolean containsString(String[] array, String value) {
        return ArraysKt.contains(array, value);
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        // toIndex is exclusive, and indices outside the array throw rather than truncate.
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /**
     * copyInto: copies source[startIndex until endIndex] into destination at destinationOffset.
     */
    public static int[] copyInts(int[] source, int destinationOffset, int[] destination, int startIndex, int endIndex) {
        // endIndex is exclusive, and Kotlin's copyInto returns the destination array it wrote
        // into.
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static int lengthOf(int[] array) {
        return array.length;
    }

    public static int lastIndexOf(int[] array) {
        // This is the array length minus one, so an empty array gives -1.
        return ArraysKt.getLastIndex(array);
    }
}
