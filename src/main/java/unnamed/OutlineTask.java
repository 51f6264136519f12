package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The background node's outline build (kind 8), run under read observation: the shape's outline
 * for the draw scope's size, layout direction and density, left in the node's pendingPainter.
 */
public final class OutlineTask implements Function0 {
    public final ShapeBackgroundNode node;
    public final NodeDrawScope scope;
    public final byte kind;

    public OutlineTask(ShapeBackgroundNode node, NodeDrawScope scope, byte kind) {
        this.node = node;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        node.pendingPainter = node.painter.createOutline(scope.getSize(), scope.getLayoutDirection(), scope);
        return Unit.INSTANCE;
    }
}
