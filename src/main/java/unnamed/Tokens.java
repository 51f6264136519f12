package unnamed;

import kotlin.jvm.functions.Function2;

/** R8-merged statics: Alignment.CenterVertically and ComposeUiNode's node setters. */
public final class Tokens {
    public static final CenterVertically alignment = new CenterVertically();
    public static final Function2 policySetter = ComposeConstants.setMeasurePolicy;
    public static final Function2 specSetter = ComposeConstants.setLocalMap;
    public static final Function2 keyHashSetter = ComposeConstants.setKeyHash;
    public static final Function2 modifierSetter = ComposeConstants.setModifier;

    private Tokens() {
    }

    /** Alignment.CenterVertically: vertical bias 0 (a Row's cross alignment), and as an Alignment the box centred vertically at the start. */
    public static final class CenterVertically extends wm implements Alignment {
        CenterVertically() {
            super(0f);
        }

        @Override
        public long align(long size, long space, LayoutDirection layoutDirection) {
            int height = (int) size;
            int spaceHeight = (int) space;
            int y = Math.round((spaceHeight - height) / 2f);
            return (0L << 32) | (y & 0xFFFFFFFFL);
        }
    }
}
