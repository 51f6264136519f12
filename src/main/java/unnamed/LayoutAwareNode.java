package unnamed;

/** LayoutModifierNode as findLayoutModifierNode looks for it: a node that measures and places its content. */
public interface LayoutAwareNode extends IntrinsicMeasurePolicy {
}
