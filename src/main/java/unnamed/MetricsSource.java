package unnamed;

/** androidx.compose.ui.unit.Density: pixels per dp, and the font scale. */
public interface MetricsSource {
    float getDensity();

    float getFontScale();

    /** dp to pixels. */
    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** dp to whole pixels: rounded, and 0 only for 0 dp. */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        if (Float.isInfinite(px)) {
            return px > 0 ? Integer.MAX_VALUE : Integer.MIN_VALUE;
        }
        return Math.round(px);
    }

    default float toDp(int px) {
        return px / getDensity();
    }

    default float toDp(float px) {
        return px / getDensity();
    }

    /** sp (as a plain float) to pixels. */
    default float spToPx(float sp) {
        return sp * getFontScale() * getDensity();
    }
}
