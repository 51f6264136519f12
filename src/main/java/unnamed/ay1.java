package unnamed;

/**
 * NodeCoordinator under its short name, as the inner coordinator (MeasurableLayoutNode) uses it:
 * e = measure, W/f0/g/g0 = min width / max width / max height / min height intrinsics, o0 =
 * placeAt, w0 = alignment line, j1 = hit test of the children, c1 = the chain's tail node;
 * t0/w1/n1 record the constraints, the measure result and the end of measuring; t1 records the
 * position; E1 tells whether a pointer is inside. o0 (the field) is the layout node, h0 is set
 * while only the step itself is placed.
 */
public abstract class ay1 extends on1 {
    public final cg1 o0;
    public boolean h0;

    protected ay1(cg1 layoutNode) {
        super(layoutNode);
        this.o0 = layoutNode;
    }

    public abstract g82 e(long constraints);

    public abstract int W(int height);

    public abstract int f0(int height);

    public abstract int g(int width);

    public abstract int g0(int width);

    public abstract void X0();

    public abstract qn1 a1();

    public abstract rr1 c1();

    public abstract void j1(zx1 hitTest, long pointer, c41 result, int pointerType, boolean isInLayer);

    public abstract int w0(x4 line);

    public final void t0(long constraints) {
        setMeasurementConstraints(constraints);
    }

    public final void w1(MeasureResult result) {
        setMeasureResult(result);
    }

    public final void n1() {
    }

    public final boolean E1(long pointer) {
        return isPointerInBounds(pointer);
    }

    /** Touch targets are not widened here: no distance counts. */
    public final float U0(long pointer, long minimumTouchTargetSize) {
        return Float.POSITIVE_INFINITY;
    }

    public final long b1() {
        return 0L;
    }

    public final void t1(long position, float zIndex, rv0 layerBlock) {
        placeSelf(position, zIndex);
    }

    @Override
    public final Placeable measure(long constraints) {
        return e(constraints);
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        return W(height);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        return f0(height);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        return g(width);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        return g0(width);
    }

    @Override
    public final int get(AlignmentLineKey line) {
        return w0((x4) line);
    }

    @Override
    public final State getNode() {
        return c1();
    }

    @Override
    protected final void hitTestChildren(zx1 source, long pointer, c41 result, int pointerType, boolean isInLayer) {
        j1(source, pointer, result, pointerType, isInLayer);
    }
}
