/*
 * Applies scale, translate and clip to whatever canvas the recorder holds, reading it on each call
 * so a canvas set later with setCanvas is the one used.
 */
package unnamed;

/** androidx.compose.ui.graphics.drawscope.DrawTransform: transforms of the current canvas. */
public final class CanvasImpl {
    public final CanvasRecorder context;

    public CanvasImpl(CanvasRecorder context) {
        this.context = context;
    }

    /** Scales around the pivot (an Offset). */
    public void scale(float sx, float sy, long pivot) {
        float px = Offset.x(pivot);
        float py = Offset.y(pivot);
        DrawCanvas canvas = context.getCanvas();
        // Moving to the pivot, scaling, then moving back keeps the pivot fixed: with pivot (10,20)
        // and sx 2, the point (10,20) maps to itself.
        canvas.translate(px, py);
        canvas.scale(sx, sy);
        canvas.translate(-px, -py);
    }

    public void translate(float left, float top) {
        context.getCanvas().translate(left, top);
    }

    public void clipRect(float left, float top, float right, float bottom) {
        context.getCanvas().clipRect(left, top, right, bottom);
    }
}
