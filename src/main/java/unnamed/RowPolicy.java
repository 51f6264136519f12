package unnamed;

/** The Row measure policy (rowMeasurePolicy): a ti2 laid out horizontally. */
public class RowPolicy extends ti2 {
    public RowPolicy(Object horizontalArrangement, Object verticalAlignment) {
        super(false, horizontalArrangement, verticalAlignment);
    }
}
