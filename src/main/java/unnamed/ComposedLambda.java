package unnamed;

/** The Row measure policy (rowMeasurePolicy): a ti2 laid out horizontally. */
public final class ComposedLambda extends RowPolicy {
    public ComposedLambda(Object arrangement, Object verticalAlignment) {
        super(arrangement, verticalAlignment);
    }
}
