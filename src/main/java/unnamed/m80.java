package unnamed;

/** R8-merged Constraints helpers: b is Constraints(minW, maxW, minH, maxH) with defaults, i is offset. */
public final class m80 {
    private m80() {
    }

    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return Constraints.create(minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    public static long i(long constraints, int horizontal, int vertical) {
        return Constraints.offset(constraints, horizontal, vertical);
    }
}
