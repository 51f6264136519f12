/*
 * Stores four padding values, rejects any negative one at construction, and maps start and end to
 * physical sides by layout direction. Equality, hashing and toString cover all four values.
 */
package unnamed;

public class PaddingValuesImpl implements SizeSpec {
    public final float end;
    public final float bottom;
    public final float top;
    public final float start;

    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // A NaN value also fails, since every comparison with NaN is false.
        boolean valid = (start >= 0.0F) & (top >= 0.0F) & (end >= 0.0F) & (bottom >= 0.0F);
        if (!valid) {
            ArgumentChecks.fail("Padding must be non-negative");
        }
    }

    @Override
    public final float resolveStartOffset(mf1 direction) {
        float padding;
        // A left-to-right layout takes start padding as the leading side; any other direction uses
        // end instead.
        if (direction == Direction.Ltr) {
            padding = start;
        } else {
            padding = end;
        }

        return padding;
    }

    @Override
    public final float resolveEndOffset(mf1 direction) {
        float padding;
        if (direction == Direction.Ltr) {
            padding = end;
        } else {
            padding = start;
        }

        return padding;
    }

    @Override
    public final float startScale() {
        return this.bottom;
    }

    @Override
    public final float endScale() {
        return this.top;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PaddingValuesImpl) {
            PaddingValuesImpl padding = (PaddingValuesImpl) other;
            // Each side is compared through DpUnits.areEqual rather than with ==.
            if (DpUnits.areEqual(this.start, padding.start) && DpUnits.areEqual(this.top, padding.top) && DpUnits.areEqual(this.end, padding.end) && DpUnits.areEqual(this.bottom, padding.bottom)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // A 31-based hash mixes all four fields in start, top, end, bottom order.
        int hash = Float.hashCode(this.start) * 31;
        hash = HashUtils.combine(top, hash, 31);
        hash = HashUtils.combine(end, hash, 31);
        return Float.hashCode(bottom) + hash;
    }

    @Override
    public final String toString() {
        String startText = DpUnits.format(start);
        return "PaddingValues(start=" + startText + ", top=" + DpUnits.format(top) + ", end=" + DpUnits.format(end) + ", bottom=" + DpUnits.format(bottom) + ")";
    }
}
