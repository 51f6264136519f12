package unnamed;

/** The Column measure policy as the group screen types it. */
public final class MeasureBlock extends ColumnPolicy {
    public MeasureBlock(Object verticalArrangement, Object horizontalAlignment) {
        super(verticalArrangement, horizontalAlignment);
    }
}
