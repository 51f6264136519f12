package unnamed;

/**
 * androidx.compose.ui.graphics.drawscope.DrawScope: draws into the context's canvas, within its
 * size (two floats packed), with a density and a layout direction.
 */
public abstract class DrawContextScope implements cg0 {
    public final CanvasRecorder V;
    public MetricsSource density;
    public LayoutDirection layoutDirection;

    protected DrawContextScope(CanvasRecorder context, MetricsSource density, LayoutDirection layoutDirection) {
        this.V = context;
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    public final CanvasRecorder getDrawContext() {
        return V;
    }

    public final long getSize() {
        return V.getSize();
    }

    public final LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public final float b() {
        return density.getDensity();
    }

    @Override
    public final float o() {
        return density.getFontScale();
    }
}
