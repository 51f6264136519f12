package unnamed;

import android.util.Size;

/** Size helpers. */
public final class SizeUtil {
    /** Width times height. */
    public static int area(Size size) {
        return size.getWidth() * size.getHeight();
    }
}
