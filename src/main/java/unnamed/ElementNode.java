package unnamed;

/**
 * The node of a modifier element that makes no node of its own (a plain Modifier.Element): it
 * measures when the element is a layout modifier, draws when it draws, and gives parent data when
 * it does; otherwise it only keeps the element (semantics and the like read it from here).
 */
public final class ElementNode extends rr1 implements DrawNode, Mapper2 {
    public Object value;

    public ElementNode(Object element) {
        this.value = element;
    }

    void setElement(Object element) {
        this.value = element;
        invalidateMeasurement();
    }

    IntrinsicMeasurePolicy layout() {
        return value instanceof IntrinsicMeasurePolicy ? (IntrinsicMeasurePolicy) value : null;
    }

    @Override
    public void draw(NodeDrawScope scope) {
        if (value instanceof DrawNode) {
            ((DrawNode) value).draw(scope);
        } else {
            scope.drawContent();
        }
    }

    @Override
    public Object map(Object parentData) {
        return value instanceof Mapper2 ? ((Mapper2) value).map(parentData) : parentData;
    }
}
