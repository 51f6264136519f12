package unnamed;

import android.graphics.Paint;

/** AndroidPaint under its short name: f(color), l(strokeWidth), m(style: 0 fill, 1 stroke). */
public final class s9 {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void f(long color) {
        paint.setColor(ColorInts.toArgb(color));
    }

    public void l(float strokeWidth) {
        paint.setStrokeWidth(strokeWidth);
    }

    public void m(int style) {
        paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
