package unnamed;

/**
 * The to-vector halves of the animation value converters (merged lambdas, by kind): 9 Float,
 * 10 Int, 11 Dp, 12 Offset (two packed floats), 13 IntSize (two packed ints).
 */
public final class ScalarFactory implements ChannelAction {
    public final byte kind;

    public ScalarFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 9:
            case 11:
                return new float[] {(Float) value};
            case 10:
                return new float[] {(Integer) value};
            case 12: {
                long packed = (Long) value;
                return new float[] {Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed)};
            }
            default: {
                long packed = (Long) value;
                return new float[] {(int) (packed >> 32), (int) packed};
            }
        }
    }
}
