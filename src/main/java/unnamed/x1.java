package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The placement blocks of LabeledTextComposable's edge-to-edge layouts: the placeable is placed
 * back by the padding it was widened (kind 0, horizontally) or heightened (kind 1, vertically) by.
 */
public final class x1 implements Function1 {
    public final g82 placeable;
    public final int padding;
    public final byte kind;

    public x1(g82 placeable, int padding, byte kind) {
        this.placeable = placeable;
        this.padding = padding;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 0) {
            PlacementScope.place((PlacementScope) scope, placeable, -padding, 0);
        } else {
            PlacementScope.place((PlacementScope) scope, placeable, 0, -padding);
        }
        return Unit.INSTANCE;
    }
}
