package unnamed;

/** The Column measure policy (columnMeasurePolicy): a ti2 laid out vertically. */
public class ColumnPolicy extends ti2 {
    public ColumnPolicy(Object verticalArrangement, Object horizontalAlignment) {
        super(true, verticalArrangement, horizontalAlignment);
    }
}
