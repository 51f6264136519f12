package unnamed;

import android.graphics.ColorFilter;

/** Compose's ColorFilter: the android ColorFilter a paint is drawn with. */
public final class ColorFilterValue {
    public final ColorFilter nativeColorFilter;

    public ColorFilterValue(ColorFilter nativeColorFilter) {
        this.nativeColorFilter = nativeColorFilter;
    }
}
