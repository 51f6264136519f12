/*
 * Places a child box inside a space by a pair of biases from -1 to 1, with the nine common
 * placements as constants; map returns the packed top-left offset and mirrors the horizontal bias
 * for right-to-left layouts.
 */
package unnamed;

/**
 * androidx.compose.ui.Alignment as a BiasAlignment: map(size, space, direction) is align(): the
 * packed offset (x high, y low) that puts a box of size at the biases inside space.
 */
public class Calculator {
    public static final Calculator TopStart = new Calculator(-1f, -1f);
    public static final Calculator TopCenter = new Calculator(0f, -1f);
    public static final Calculator TopEnd = new Calculator(1f, -1f);
    public static final Calculator CenterStart = new Calculator(-1f, 0f);
    public static final Calculator Center = new Calculator(0f, 0f);
    public static final Calculator CenterEnd = new Calculator(1f, 0f);
    public static final Calculator BottomStart = new Calculator(-1f, 1f);
    public static final Calculator BottomCenter = new Calculator(0f, 1f);
    public static final Calculator BottomEnd = new Calculator(1f, 1f);

    public final float horizontalBias;
    public final float verticalBias;

    public Calculator(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /**
     * Both sizes pack the width in the high 32 bits and the height in the low 32. The free room is
     * halved and then scaled by 1 + bias: for width 20 in 100, centerX is 40, so bias -1 gives x
     * 0, bias 0 gives 40 and bias 1 gives 80.
     */
    public long map(long size, long space, LayoutDirection layoutDirection) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2f;
        float centerY = ((int) space - (int) size) / 2f;
        float bias = layoutDirection == LayoutContext.Ltr ? horizontalBias : -horizontalBias;
        int x = Math.round(centerX * (1f + bias));
        int y = Math.round(centerY * (1f + verticalBias));
        // The mask stops a negative y, which comes up when the box is taller than the space, from
        // sign-extending over x.
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Calculator && ((Calculator) other).horizontalBias == horizontalBias
                && ((Calculator) other).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")";
    }
}
