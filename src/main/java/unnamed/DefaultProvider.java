package unnamed;

/** Default values (merged lambdas, by kind): no local value is known for them here; every kind gives null (nothing was provided). */
public final class DefaultProvider implements ClickHandler, ChannelAction {
    public final byte kind;

    public DefaultProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }

    /** Kind 19, AnimatedContent's default size-transform factory: a plain ItemOrder for any change. */
    @Override
    public Object invoke(Object record) {
        return new ItemOrder();
    }
}
