package unnamed;

/** Small composer steps the settings panel inlines. */
public final class ComposeSteps {
    private ComposeSteps() {
    }

    /** Updater.set of the node's composite key hash (the first composer emits, the second applies). */
    public static void setCompositeKey(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer target) {
        BoxLayouts.set(target, setter, Integer.valueOf(hash));
    }

    /** A group with its own key around one stringResource read. */
    public static String groupString(Composer composer, int key, int id, Composer reader, boolean isNode) {
        composer.startGroup(key);
        String text = Preconditions2.stringResource(id, reader);
        composer.endGroup(isNode);
        return text;
    }
}
