/*
 * Folds one field's hash into a running data class hash by adding the value's hash to acc, then
 * multiplying.
 */
package unnamed;

/** Data class hash steps: (acc + hash(value)) * multiplier. */
public final class ObjectHelpers {
    private ObjectHelpers() {
    }

    public static int combineFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int acc, int multiplier, boolean value) {
        // With acc 0, multiplier 31 and true, whose hash is 1231, the result is 38161.
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
