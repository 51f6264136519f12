package unnamed;

import android.graphics.Paint;

/** AndroidPaint: the graphics Paint over an android.graphics.Paint. */
public final class PaintWrapper {
    public final Object nativePaint;

    public PaintWrapper(Paint paint) {
        this.nativePaint = paint;
    }
}
