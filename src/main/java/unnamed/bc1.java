package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.Size;
import android.view.Display;

/** Merged helpers. */
public final class bc1 {
    /** The full size of a display, in pixels. */
    public static Size n(Context context, Display display) {
        Point size = new Point();
        display.getRealSize(size);
        return new Size(size.x, size.y);
    }
}
