/*
 * Paints a region of a bitmap image into a drawing scope, with adjustable alpha, color filter and
 * filter quality. The constructor checks a packed offset against the bitmap's bounds once. After
 * that the image and packed values stay fixed, while alpha, filter and quality may change between
 * draws. Each draw reads the current values and hands them to DrawingScope.drawImage, sized to the
 * scope rounded to whole pixels. Equality, hashing and the text form use the image, the packed
 * value and the filter quality.
 */
package unnamed;

public final class BitmapPainter extends PainterBase {

    public final ImageHolder image;
    /**
     * Packs two ints, x in the high 32 bits and y in the low 32 bits; for example (10L << 32) | 20
     * is x 10, y 20.
     */
    public final long srcOffsetPacked;
    public final long srcSizePacked;
    public float alpha;
    public ColorFilterValue colorFilter;
    /**
     * Starts at 1; toString reads 0 to 3 as None, Low, Medium and High.
     */
    public int filterQuality;

    public BitmapPainter(ImageHolder image, long srcOffsetPacked) {
        long size;
        this.image = image;
        this.srcOffsetPacked = srcOffsetPacked;
        this.filterQuality = 1;
        // Each half must lie between 0 and the bitmap's width or height, inclusive. On a 100 by 50
        // bitmap, x 100 and y 50 pass, while x 101 or a negative half fails with an
        // IllegalArgumentException.
        if (((int) (srcOffsetPacked >> 32)) < 0 || ((int) (srcOffsetPacked & 4294967295L)) < 0 || ((int) (srcOffsetPacked >> 32)) > image.bitmap.getWidth() || ((int) (srcOffsetPacked & 4294967295L)) > image.bitmap.getHeight()) {
            CoroutineIntrinsics.throwIllegalArgument("Failed requirement.");
            throw null;
        } else {
            size = srcOffsetPacked;
        }
        this.srcSizePacked = size;
        this.alpha = 1.0f;
    }

    @Override
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public final void setColorFilter(ColorFilterValue colorFilter) {
        this.colorFilter = colorFilter;
    }

    public final long getIntrinsicSize() {
        return Conversions.toSize(this.srcSizePacked);
    }

    @Override
    public final void draw(DrawingScope canvas) {
        long packedPoint = canvas.getSize();
        float width = Float.intBitsToFloat((int) (packedPoint >> 32));
        // Rounds each float dimension of the scope size to the nearest int and repacks them the
        // same way, so 99.6 by 50.4 becomes 100 by 50.
        long roundedSize = (long) Math.round(width) << 32 | Math.round(Float.intBitsToFloat((int) (packedPoint & 4294967295L))) & 4294967295L;
        float currentAlpha = alpha;
        ColorFilterValue cf = colorFilter;
        int quality = filterQuality;
        DrawingScope.drawImage(canvas, image, srcOffsetPacked, roundedSize, currentAlpha, cf, quality, 328);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitmapPainter)) {
            return false;
        }
        BitmapPainter thatPainter = (BitmapPainter) other;
        if (!ObjectUtils.areEqual(this.image, thatPainter.image)) {
            return false;
        }
        return PackedPointInt.equal(0L, 0L) && PackedPointRounded.equal(this.srcOffsetPacked, thatPainter.srcOffsetPacked) && this.filterQuality == thatPainter.filterQuality;
    }

    @Override
    public final int hashCode() {
        int res = image.hashCode();
        // 961 is 31 squared, so the image hash is weighted before the packed offset and the
        // quality are mixed in.
        res = 961 * res;
        int k = MathUtils.mixHash(this.srcOffsetPacked, res, 31);
        return Integer.hashCode(this.filterQuality) + k;
    }

    public final String toString() {
        StringBuilder res = new StringBuilder("BitmapPainter(image=");
        res.append(image);
        res.append(", srcOffset=");
        res.append(PackedPointInt.toText(0L));
        res.append(", srcSize=");
        res.append(PackedPointRounded.toText(srcOffsetPacked));
        res.append(", filterQuality=");
        int q = filterQuality;
        String qs = "Unknown";
        // Any quality outside 0 to 3 prints as Unknown.
        if (q == 0) {
            qs = "None";
        } else if (q == 1) {
            qs = "Low";
        } else if (q == 2) {
            qs = "Medium";
        } else if (q == 3) {
            qs = "High";
        }
        res.append(qs);
        res.append(")");
        return res.toString();
    }
}
