package unnamed;

/**
 * A layout modifier node held by its coordinator (a MeasuredWrapper): measurePolicy is the node
 * as a LayoutModifierNode, owner the coordinator (whose getMeasureNode() is the step inside).
 */
public final class LayoutHost extends ModifierLink {
    public final IntrinsicMeasurePolicy measurePolicy;
    public CoordinatorNode owner;

    public LayoutHost(State node, IntrinsicMeasurePolicy measurePolicy) {
        super(node);
        this.measurePolicy = measurePolicy;
    }

    /** The node as a layout modifier node, or null when it does not measure. */
    public static IntrinsicMeasurePolicy layoutOf(State node) {
        if (node instanceof IntrinsicMeasurePolicy) {
            return (IntrinsicMeasurePolicy) node;
        }
        if (node instanceof MediaSourceFactory) {
            MediaSourceFactory factory = (MediaSourceFactory) node;
            return factory::createPeriod;
        }
        if (node instanceof ElementNode) {
            return ((ElementNode) node).layout();
        }
        return null;
    }
}
