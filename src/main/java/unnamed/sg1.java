/*
 * A modifier element that gives a Row or Column child a weight. create builds a node holding
 * weight and fill, and update copies them onto an existing node and asks for remeasurement. The
 * node's map then returns a ti2.Weight as the child's parent data, which ti2's measure policy
 * reads.
 */
package unnamed;

/**
 * LayoutWeightElement (RowScope/ColumnScope.weight(weight, fill)): the child's parent data becomes
 * the weight its Row or Column shares the remaining space by.
 */
public final class sg1 extends AbstractStateFactory {
    public final float weight;
    public final boolean fill;

    public sg1(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public State create() {
        WeightNode node = new WeightNode();
        node.weight = weight;
        node.fill = fill;
        return node;
    }

    @Override
    public void update(State node) {
        ((WeightNode) node).weight = weight;
        ((WeightNode) node).fill = fill;
        // Needed because the parent's split of space depends on these values; otherwise a changed
        // weight would only apply on some later remeasure.
        node.invalidateMeasurement();
    }

    @Override
    public boolean equals(Object o) {
        // Both fields take part, so an element with the same weight and fill counts as equal.
        return o instanceof sg1 && ((sg1) o).weight == weight && ((sg1) o).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }

    static final class WeightNode extends State implements Mapper2 {
        float weight;
        boolean fill;

        @Override
        public Object map(Object parentData) {
            return new ti2.Weight(weight, fill);
        }
    }
}
