package unnamed;

/** Default values of composition locals (merged lambdas, by kind); every kind gives null (nothing was provided). */
public final class LocalValueDefaults implements ClickHandler {
    public final byte kind;

    public LocalValueDefaults(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
