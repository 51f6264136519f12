package unnamed;

import android.graphics.Rect;

/** Merged static helpers; only IntRect.toAndroidRect is here. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static Rect toRect(PixelRect rect) {
        return new Rect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
