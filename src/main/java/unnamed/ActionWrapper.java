package unnamed;

/** Kind 26: the lazy layout's item provider, read from the state that holds the latest one. */
public final class ActionWrapper implements ClickHandler {
    public final Getter state;
    public final byte kind;

    public ActionWrapper(Getter state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
