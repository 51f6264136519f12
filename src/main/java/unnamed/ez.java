package unnamed;

/** CanvasDrawScope under its short name: a0() is the size, V the draw context. */
public abstract class ez extends DrawingScope {
    protected ez(CanvasRecorder context, MetricsSource density, LayoutDirection layoutDirection) {
        super(context, density, layoutDirection);
    }

    public final long a0() {
        return getSize();
    }
}
