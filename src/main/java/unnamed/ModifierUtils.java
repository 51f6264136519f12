package unnamed;

import java.util.Objects;

/** Modifier and geometry statics of the update and link dialogs, and the link button's cached label. */
public final class ModifierUtils {
    public static ComposableLambda linkButtonContent;

    private ModifierUtils() {
    }

    /** Modifier.testTag(tag): the tag in the node's semantics. */
    public static sr1 testTag(Modifier modifier, String tag) {
        return modifier.then(new TagElement(tag));
    }

    /** A corner radius (x, y packed as floats) shrunk by inset on both axes, never below zero. */
    public static long shrinkCorner(float inset, long cornerRadius) {
        float x = Math.max(0f, Offset.x(cornerRadius) - inset);
        float y = Math.max(0f, Offset.y(cornerRadius) - inset);
        return Offset.pack(x, y);
    }

    static final class TagElement extends AbstractStateFactory {
        final String tag;

        TagElement(String tag) {
            this.tag = tag;
        }

        @Override
        public State create() {
            TagNode node = new TagNode();
            node.tag = tag;
            return node;
        }

        @Override
        public void update(State node) {
            ((TagNode) node).tag = tag;
            node.invalidateSemantics();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof TagElement && Objects.equals(((TagElement) o).tag, tag);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(tag);
        }
    }

    static final class TagNode extends State implements SemanticsProvider {
        String tag;

        @Override
        public void applySemantics(SemanticsConfig config) {
            config.set(SemanticsKeys.TEST_TAG, tag);
        }
    }
}
