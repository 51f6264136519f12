package unnamed;

/** SemanticsActions as R8 left them: f ScrollToIndex, C GetScrollViewportLength. */
public final class xo2 {
    public static final SemanticsKey f = new SemanticsKey("ScrollToIndex");
    public static final SemanticsKey C = new SemanticsKey("GetScrollViewportLength");

    private xo2() {
    }
}
