/*
 * Wraps a platform DisplayCutout. Every getter forwards to the wrapped cutout, and two wrappers
 * are equal when their cutouts are equal, so the wrapper compares by what it holds rather than by
 * identity.
 */
package unnamed;

import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.List;
import java.util.Objects;

/** androidx.core.view.DisplayCutoutCompat: the platform's display cutout. */
public final class qh0 {
    public final DisplayCutout cutout;

    public qh0(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    public final int getSafeInsetTop() {
        return cutout.getSafeInsetTop();
    }

    public final int getSafeInsetBottom() {
        return cutout.getSafeInsetBottom();
    }

    public final int getSafeInsetLeft() {
        return cutout.getSafeInsetLeft();
    }

    public final int getSafeInsetRight() {
        return cutout.getSafeInsetRight();
    }

    public final List<Rect> getBoundingRects() {
        return cutout.getBoundingRects();
    }

    @Override
    public final boolean equals(Object o) {
        // Objects.equals lets a null cutout match only another null one.
        return this == o || (o instanceof qh0 && Objects.equals(cutout, ((qh0) o).cutout));
    }

    @Override
    public final int hashCode() {
        // Hashing the wrapped cutout keeps equal wrappers hashing alike, in line with equals.
        return cutout.hashCode();
    }
}
