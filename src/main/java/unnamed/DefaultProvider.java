package unnamed;

/** Default values (merged lambdas, by kind): no local value is known for them here; every kind gives null (nothing was provided). */
public final class DefaultProvider implements ClickHandler {
    public final byte kind;

    public DefaultProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
