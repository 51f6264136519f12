package unnamed;

/** Default values of composition locals (merged lambdas, by kind); every kind gives null (nothing was provided). */
public final class CompositionLocalDefaults implements ClickHandler {
    public final byte kind;

    public CompositionLocalDefaults(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
