package unnamed;

import android.graphics.Bitmap;

/** ImageBitmap: an android Bitmap the draw calls put on the canvas. */
public final class ImageHolder {
    public final Bitmap bitmap;

    public ImageHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
