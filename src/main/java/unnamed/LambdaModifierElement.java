/*
 * A layout modifier element whose node hands each measure call to the stored block, passing scope,
 * measurable and the constraints boxed as a Long. create copies the block into a new Node; update
 * swaps the block in.
 */
package unnamed;

/** LayoutElement (Modifier.layout): the block measures and places the content. */
public final class LambdaModifierElement extends AbstractStateFactory {
    final ModifierProvider measure;

    public LambdaModifierElement(ModifierProvider measure) {
        this.measure = measure;
    }

    @Override
    public State create() {
        Node node = new Node();
        node.measureBlock = measure;
        return node;
    }

    @Override
    public void update(State node) {
        ((Node) node).measureBlock = measure;
        // Without this the node would keep a measurement made by the old block although the block
        // changed.
        node.invalidateMeasurement();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LambdaModifierElement && ((LambdaModifierElement) other).measure == measure;
    }

    @Override
    public int hashCode() {
        return measure.hashCode();
    }

    static final class Node extends State implements IntrinsicMeasurePolicy {
        ModifierProvider measureBlock;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            return (MeasureResult) measureBlock.invoke(scope, measurable, Long.valueOf(constraints));
        }
    }
}
