package unnamed;

/** Data-class hash folding of a long: (result + value's hash) * factor. */
public final class LongHashing {
    private LongHashing() {
    }

    public static int hashLong(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    /** A group with its own key around one stringResource read (the talk screen's labels). */
    public static String stringRes(Composer composer, int key, int id, Composer reader, boolean isNode) {
        return ComposeSteps.groupString(composer, key, id, reader, isNode);
    }

    /** Updater.set of the node's composite key hash. */
    public static void updateKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer target) {
        BoxLayouts.set(target, setter, Integer.valueOf(hash));
    }
}
