package unnamed;

import android.graphics.Paint;

/** Brush: what a shape is painted with; it sets up the paint it is drawn with. */
public abstract class PaintSource {
    public abstract void applyTo(Paint paint);
}
