package unnamed;

import kotlin.jvm.functions.Function0;

/** The background node's outline getter (kind 0): the outline it last drew, or null before its first draw. */
public final class OutlineProvider implements Function0 {
    public final ShapeBackgroundNode node;
    public final byte kind;

    public OutlineProvider(ShapeBackgroundNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return node.cachedPainter;
    }
}
