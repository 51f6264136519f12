package unnamed;

/** androidx.compose.ui.graphics.drawscope.DrawContext: the canvas, the size, the transform. */
public final class CanvasRecorder {
    private DrawCanvas canvas;
    private long size;
    public final Object transform = new CanvasImpl(this);

    public CanvasRecorder(DrawCanvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public DrawCanvas getCanvas() {
        return canvas;
    }

    public void setCanvas(DrawCanvas canvas) {
        this.canvas = canvas;
    }

    /** The drawing area's size (two floats packed, width high). */
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
