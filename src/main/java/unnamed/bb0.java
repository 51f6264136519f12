package unnamed;

/**
 * R8-outlined string and hash helpers.
 */
public final class bb0 {
    private bb0() {
    }

    public static String k(String prefix, int value, String middle, int suffix) {
        return prefix + value + middle + suffix;
    }

    public static String i(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String m(String first, String second) {
        return first + second;
    }

    /** Data-class hash step: (result + hash of value) * factor (result comes in multiplied). */
    public static int b(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static IllegalStateException c(String message) {
        return new IllegalStateException(message);
    }

    /** Updater.set of the node's composite key hash (the first composer emits, the second applies). */
    public static void q(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer target) {
        BoxLayouts.set(target, setter, Integer.valueOf(hash));
    }
}
