package unnamed;

/** A group with its own key around one stringResource read, under the talk status's name. */
public final class ComposerStrings {
    private ComposerStrings() {
    }

    public static String stringResourceInGroup(Composer composer, int key, int id, Composer reader, boolean isNode) {
        return ComposeSteps.groupString(composer, key, id, reader, isNode);
    }
}
