package unnamed;

public final class FloatHashing {
    private FloatHashing() {
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** Data-class hash step: result * factor + hash of value. */
    public static int hashFloat(float value, int result, int factor) {
        return result * factor + Float.hashCode(value);
    }
}
