package unnamed;

import kotlin.jvm.functions.Function1;

/** ByteArray.joinToString("") { transform } (e.g. a key as hex). */
public final class ByteArrayText {
    private ByteArrayText() {
    }

    public static String joinToString(byte[] bytes, Function1 transform) {
        return ByteArrays.encode(bytes, transform);
    }
}
