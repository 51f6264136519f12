package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    /** A string resource read inside its own replace group (key). */
    public static String groupString(Composer composer, int key, int id, Composer same, boolean unused) {
        composer.startReplaceGroup(key);
        String text = Strings.stringResource(id, composer);
        composer.endReplaceGroup();
        return text;
    }

    /** The same replace-group string read under the contact talk controls' name. */
    public static String cachedString(Composer composer, int key, int id, Composer same, boolean unused) {
        return groupString(composer, key, id, same, unused);
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) on the node being emitted. */
    public static void applyKeyHash(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer same) {
        BoxLayouts.set(composer, setter, Integer.valueOf(keyHash));
    }

    /** kotlin.math.roundToLong. */
    public static long roundToLong(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static IllegalStateException createException(String message) {
        return new IllegalStateException(message);
    }

    /** A string template: the parts' texts one after the other ("null" for null). */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** String templates the compiler folded: a + b + c. */
    public static String join(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    /** Data-class hash folding of a packed long: (hash + value's hash) * multiplier. */
    public static int combine(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** (hash + Long.hashCode(value)) * multiplier, the step of a data class hashCode. */
    public static int mixHash(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Ends a withTransform block: restores the canvas and puts the draw size back. */
    public static void restore(CanvasRecorder recorder, long previousSize) {
        recorder.getCanvas().restore();
        recorder.setSize(previousSize);
    }

    /** The same step under the detail screens' name. */
    public static void q(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer updater) {
        BoxLayouts.set(updater, setter, Integer.valueOf(hash));
    }

    /** The same step under the update dialog's name. */
    public static void updateHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer updater) {
        BoxLayouts.set(updater, setter, Integer.valueOf(hash));
    }

    /** The composite key hash step of a node's update: set when inserting or when it changed. */
    public static void updateCompositeKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer updater) {
        BoxLayouts.set(updater, setter, Integer.valueOf(hash));
    }
}
