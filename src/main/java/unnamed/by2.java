package unnamed;

import android.graphics.Typeface;

/** TypefaceDirtyTracker: the resolved result, its typeface (W) and the tracker it replaced. */
public final class by2 {
    public final t93 result;
    public final Object previous;
    public final Typeface W;

    public by2(t93 result, Object previous) {
        this.result = result;
        this.previous = previous;
        this.W = result.U;
    }
}
