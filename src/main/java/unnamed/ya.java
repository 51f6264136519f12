package unnamed;

/**
 * A selection handle's iconVisible lambdas (kinds 0 and 1, with and without the touch-target row):
 * true while the handle's offset is specified.
 */
public final class ya implements pv0 {
    public final gz1 offsetProvider;
    public final byte kind;

    public ya(gz1 offsetProvider, byte kind) {
        this.offsetProvider = offsetProvider;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return offsetProvider.a() != Offset.Unspecified;
    }
}
