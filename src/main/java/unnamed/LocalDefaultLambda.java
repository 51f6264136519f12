package unnamed;

/** Merged composition-local default lambdas; kind 16 is the ripple configuration (the default ripple). */
public final class LocalDefaultLambda implements ClickHandler {
    public final byte kind;

    public LocalDefaultLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 16:
                return new BorderStyle(true, Float.NaN, FloatWrapper.UNSPECIFIED, null, true);
            default:
                return null;
        }
    }
}
