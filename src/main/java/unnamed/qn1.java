package unnamed;

/** LookaheadDelegate: the lookahead pass of a coordinator. There is no lookahead here: it reports no lines. */
public abstract class qn1 {
    public int w0(x4 line) {
        return Integer.MIN_VALUE;
    }
}
