package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Placeable under its short name: U/V are width/height, W/X the measured size, Y the
 * apparent-to-real offset, o0 is placeAt.
 */
public abstract class g82 extends Placeable {
    public int U;
    public int V;
    public int W;
    public int X;
    public long Y;

    public abstract void o0(long position, float zIndex, rv0 layerBlock);

    @Override
    protected final void placeAt(long position, float zIndex, Function1 layerBlock) {
        o0(position, zIndex, layerBlock instanceof rv0 ? (rv0) layerBlock : null);
    }

    @Override
    protected void setMeasuredSize(int measuredWidth, int measuredHeight) {
        super.setMeasuredSize(measuredWidth, measuredHeight);
        U = width;
        V = height;
        W = measuredWidth;
        X = measuredHeight;
        Y = getApparentToRealOffset();
    }
}
