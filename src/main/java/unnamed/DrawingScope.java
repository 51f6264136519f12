/*
 * Draw calls that go straight to the Android Canvas behind the draw context. Each call builds a
 * fresh anti-aliased Paint, solid colours through fill with an alpha factor, and unpacks offsets
 * and sizes with Offset.x and Offset.y into left, top, right and bottom. The static helpers take a
 * mask that says which arguments to replace with defaults.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * androidx.compose.ui.graphics.drawscope.CanvasDrawScope: the draw calls, made on the view's
 * Canvas with a plain Paint (no layers, no blend modes).
 */
public abstract class DrawingScope extends DrawContextScope {
    protected DrawingScope(CanvasRecorder context, MetricsSource density, LayoutDirection layoutDirection) {
        super(context, density, layoutDirection);
    }

    public final Canvas nativeCanvas() {
        return V.getCanvas().nativeCanvas;
    }

    /**
     * An alpha below 1 scales the colour's own alpha: a colour alpha of 200 with alpha 0.5 gives
     * 100. A negative alpha gives 0, and an alpha of 1 or more keeps the colour's alpha.
     */
    static Paint fill(long color, float alpha) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int argb = ColorInts.toArgb(color);
        paint.setColor(argb);
        if (alpha < 1f) {
            paint.setAlpha(Math.round(((argb >>> 24) & 0xFF) * Math.max(0f, alpha)));
        }
        return paint;
    }

    /** drawRect(color, topLeft, size) with defaults by mask (bit 1 topLeft = 0, bit 2 size = rest of the area). */
    public static void drawRect(DrawingScope scope, long color, long topLeft, long size, int mask) {
        // Mask value 2 resets topLeft to zero. Mask value 4 then makes size reach the scope's far
        // corner, so a 100x50 area with topLeft 10,5 gives 90x45. topLeft is settled first because
        // the size is derived from it.
        if ((mask & 2) != 0) {
            topLeft = Offset.Zero;
        }
        if ((mask & 4) != 0) {
            long s = scope.getSize();
            size = Offset.pack(Offset.x(s) - Offset.x(topLeft), Offset.y(s) - Offset.y(topLeft));
        }
        float left = Offset.x(topLeft);
        float top = Offset.y(topLeft);
        scope.nativeCanvas().drawRect(left, top, left + Offset.x(size), top + Offset.y(size), fill(color, 1f));
    }

    /** drawRoundRect(brush, topLeft, size, cornerRadius, style): filled, or stroked when style is a stroke. */
    public static void drawContent(DrawingScope scope, PaintSource brush, long topLeft, long size, long cornerRadius,
            StrokeStyle style, int mask) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brush.applyTo(paint);
        // A non-null style turns the paint into a stroke with that width and miter; otherwise the
        // round rect is filled.
        if (style != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.width);
            paint.setStrokeMiter(style.miter);
        }
        float left = Offset.x(topLeft);
        float top = Offset.y(topLeft);
        // cornerRadius packs the x and y radii the same way an offset is packed.
        scope.nativeCanvas().drawRoundRect(left, top, left + Offset.x(size), top + Offset.y(size),
                Offset.x(cornerRadius), Offset.y(cornerRadius), paint);
    }

    public final void drawRect(long color, long topLeft, long size, float alpha) {
        float left = Offset.x(topLeft);
        float top = Offset.y(topLeft);
        nativeCanvas().drawRect(left, top, left + Offset.x(size), top + Offset.y(size), fill(color, alpha));
    }

    public final void drawCircle(long color, float radius, long center, float alpha) {
        nativeCanvas().drawCircle(Offset.x(center), Offset.y(center), radius, fill(color, alpha));
    }

    public final void drawLine(long color, long start, long end, float strokeWidth, float alpha) {
        Paint paint = fill(color, alpha);
        paint.setStrokeWidth(strokeWidth);
        nativeCanvas().drawLine(Offset.x(start), Offset.y(start), Offset.x(end), Offset.y(end), paint);
    }

    public final void drawRoundRect(long color, long topLeft, long size, float radiusX, float radiusY, float alpha) {
        float left = Offset.x(topLeft);
        float top = Offset.y(topLeft);
        nativeCanvas().drawRoundRect(left, top, left + Offset.x(size), top + Offset.y(size), radiusX, radiusY, fill(color, alpha));
    }

    public final void drawPath(android.graphics.Path path, long color, float alpha) {
        nativeCanvas().drawPath(path, fill(color, alpha));
    }

    /**
     * drawImage(image, srcOffset = 0 (mask), srcSize, dstOffset = 0, dstSize, alpha, colorFilter,
     * filterQuality): the bitmap's source rectangle scaled into the destination.
     */
    public static void drawImage(DrawingScope scope, ImageHolder image, long srcSize, long dstSize, float alpha,
            ColorFilterValue colorFilter, int filterQuality, int mask) {
        // Sizes are split by shifting: the high 32 bits give the width and the low 32 bits the
        // height, read as integers. Both rectangles start at 0,0.
        android.graphics.Rect src = new android.graphics.Rect(0, 0, (int) (srcSize >> 32), (int) srcSize);
        android.graphics.Rect dst = new android.graphics.Rect(0, 0, (int) (dstSize >> 32), (int) dstSize);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Bitmap filtering is on for any filterQuality other than 0.
        paint.setFilterBitmap(filterQuality != 0);
        // Alpha is clamped to 0..1 and scaled to 0..255, so 0.5 gives 128.
        paint.setAlpha(Math.round(255 * Math.max(0f, Math.min(1f, alpha))));
        if (colorFilter != null) {
            paint.setColorFilter(colorFilter.nativeColorFilter);
        }
        scope.nativeCanvas().drawBitmap(image.bitmap, src, dst, paint);
    }
}
