package unnamed;

/**
 * The from-vector halves of the animation value converters (merged lambdas, by kind): 22 Float,
 * 23 Int, 24 Dp, 25 Offset (two packed floats), 26 IntSize (two packed ints, rounded).
 */
public final class ScalarInitializer implements ChannelAction {
    public final byte kind;

    public ScalarInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object vector) {
        float[] v = (float[]) vector;
        switch (kind) {
            case 22:
            case 24:
                return v[0];
            case 23:
                return (int) v[0];
            case 25:
                return ComposeUtils.packFloatPair(v[0], v[1]);
            default:
                return (((long) Math.round(v[0])) << 32) | (Math.round(v[1]) & 0xffffffffL);
        }
    }
}
