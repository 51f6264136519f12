/*
 * Applies one property to a layout node, chosen by kind: 0 the measure policy, 1 the composition
 * locals, 2 the modifier, and any other kind the composite key hash.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The setters the composer applies to a layout node it emits (ComposeUiNode.SetMeasurePolicy,
 * SetResolvedCompositionLocals, SetModifier, SetCompositeKeyHash), by kind 0..3.
 */
public final class LayoutNodeSetter implements q50, LambdaFactoryF, Function2Key, NodeSetter {
    public final byte kind;

    public LayoutNodeSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        cg1 n = (cg1) node;
        switch (kind) {
            case 0:
                n.setMeasurePolicy((MeasurePolicy) value);
                break;
            case 1:
                n.locals = value;
                break;
            case 2:
                n.setModifier((Modifier) value);
                break;
            default:
                // Any kind above 2 lands here, so value must be a Number or the cast throws.
                n.compositeKeyHash = ((Number) value).intValue();
                break;
        }
        return Unit.INSTANCE;
    }
}
