package unnamed;

/** Modifier and geometry statics of the update and link dialogs, and the link button's cached label. */
public final class ModifierUtils {
    public static ComposableLambda linkButtonContent;

    private ModifierUtils() {
    }

    /** Modifier.testTag(tag): the tag in the node's semantics. */
    public static sr1 testTag(Modifier modifier, String tag) {
        return SemanticsModifiers.semantics(modifier, false, config -> {
            ((SemanticsConfig) config).set(SemanticsKeys.TEST_TAG, tag);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A corner radius (x, y packed as floats) shrunk by inset on both axes, never below zero. */
    public static long shrinkCorner(float inset, long cornerRadius) {
        float x = Math.max(0f, Offset.x(cornerRadius) - inset);
        float y = Math.max(0f, Offset.y(cornerRadius) - inset);
        return Offset.pack(x, y);
    }
}
