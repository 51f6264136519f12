package unnamed;

/** Dismiss handlers: kinds 15 and 16 set their visibility state to false, kind 17 clears its state (null). */
public final class ActionHandlerImpl implements Content {
    public final ActionCallback state;
    public final byte kind;

    public ActionHandlerImpl(ActionCallback state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 17 ? null : Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
