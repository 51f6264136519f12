package unnamed;

/** Canvas.nativeCanvas: the platform canvas a compose canvas draws on. */
public final class CanvasInterop {
    private CanvasInterop() {
    }

    public static android.graphics.Canvas toNativeCanvas(DrawCanvas canvas) {
        return canvas.nativeCanvas;
    }
}
