package unnamed;

/** RowScopeInstance / ColumnScopeInstance: the one receiver the layouts hand their content lambdas. */
public final class LayoutScope implements ColumnScope, ui2, ContentScope, ComposeScope, f30, y90, yg1, ItemScope, ResultHolder, SegmentScope, GridItemScope {
    public static final LayoutScope INSTANCE = new LayoutScope();

    private LayoutScope() {
    }
}
