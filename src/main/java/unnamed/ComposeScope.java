package unnamed;

/** A Row / Column / Box content receiver (RowScope, ColumnScope): content lambdas take it as their first argument. */
public interface ComposeScope {
}
