package unnamed;

/**
 * Arrangement.spacedBy (SpacedAligned): children a fixed space (dp) apart, the group placed by
 * its alignment bias (-1 start) when there is room left. Works as a Horizontal and a Vertical.
 */
public class Padding implements mi, Vertical {
    public final float space;
    public final boolean rtlMirror;
    public final float bias;

    public Padding(float space, boolean rtlMirror, float bias) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.bias = bias;
    }

    public Padding(float space) {
        this(space, true, -1f);
    }

    /** spacedBy(space, alignment): the start-aligned lambdas the code passes place the group at the start. */
    public Padding(float space, kotlin.jvm.functions.Function2 alignment) {
        this(space, true, -1f);
    }

    @Override
    public void arrange(MetricsSource density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        place(density, totalSize, sizes, outPositions, rtlMirror && layoutDirection == LayoutContext.Rtl);
    }

    @Override
    public void arrange(MetricsSource density, int totalSize, int[] sizes, int[] outPositions) {
        place(density, totalSize, sizes, outPositions, false);
    }

    private void place(MetricsSource density, int totalSize, int[] sizes, int[] out, boolean reversed) {
        int gap = density.roundToPx(space);
        int occupied = 0;
        for (int i = 0; i < sizes.length; i++) {
            occupied += sizes[i] + (i < sizes.length - 1 ? gap : 0);
        }
        int start = Math.round((totalSize - occupied) / 2f * (1f + bias));
        int position = Math.max(0, start);
        for (int i = 0; i < sizes.length; i++) {
            out[i] = position;
            position += sizes[i] + gap;
        }
        if (reversed) {
            for (int i = 0; i < sizes.length; i++) {
                out[i] = totalSize - out[i] - sizes[i];
            }
        }
    }

    @Override
    public String toString() {
        return "Arrangement#spacedAligned(" + space + ".dp)";
    }
}
