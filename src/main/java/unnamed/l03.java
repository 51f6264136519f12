package unnamed;

/** The chain's tail node (TailModifierNode): X is its kind set, b0 the inner coordinator. */
public final class l03 extends rr1 {
    public int X;
    public ay1 b0;
}
