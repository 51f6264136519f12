package unnamed;

/** SegmentedButtonDefaults: a is the object, c(index, count) the segment's shape (itemShape). */
public final class GridSpan {
    public static final GridSpan a = new GridSpan();

    private GridSpan() {
    }

    public static hs2 c(int index, int count, Composer composer) {
        return new hs2(index == 0, index == count - 1);
    }
}
