package unnamed;

/** ColumnScope under the name the home list's and channel list's content lambdas cast to. */
public interface f30 extends ColumnScope {
}
