package unnamed;

/** BiasAlignment.Horizontal / Vertical: one axis's bias, -1 start, 0 center, 1 end. */
public class Bias {
    public static final Bias Start = new Bias(-1f);
    public static final Bias CenterHorizontally = new Bias(0f);
    public static final Bias End = new Bias(1f);
    public static final Bias Top = new Bias(-1f);
    public static final Bias CenterVertically = new Bias(0f);
    public static final Bias Bottom = new Bias(1f);

    public final float bias;

    public Bias(float bias) {
        this.bias = bias;
    }

    /** The offset of a box of the given size in the given space. */
    public int align(int size, int space, LayoutDirection layoutDirection) {
        float b = layoutDirection == LayoutContext.Rtl ? -bias : bias;
        return Math.round((space - size) / 2f * (1f + b));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Bias && ((Bias) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(bias=" + bias + ")";
    }
}
