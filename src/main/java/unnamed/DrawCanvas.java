package unnamed;

import android.graphics.Canvas;

/** androidx.compose.ui.graphics.Canvas: the view's android Canvas that draw calls reach. */
public final class DrawCanvas {
    public Canvas nativeCanvas;

    public DrawCanvas(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    public void save() {
        nativeCanvas.save();
    }

    public void restore() {
        nativeCanvas.restore();
    }

    public void translate(float dx, float dy) {
        nativeCanvas.translate(dx, dy);
    }

    public void scale(float sx, float sy) {
        nativeCanvas.scale(sx, sy);
    }

    public void clipRect(float left, float top, float right, float bottom) {
        nativeCanvas.clipRect(left, top, right, bottom);
    }

    /** clipRect with a ClipOp: 0 (Difference) cuts the rect out, any other value intersects. */
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        if (clipOp == 0) {
            nativeCanvas.clipOutRect(left, top, right, bottom);
        } else {
            nativeCanvas.clipRect(left, top, right, bottom);
        }
    }
}
