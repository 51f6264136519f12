package unnamed;

/**
 * Click handlers that raise a screen flag: kinds 8 and 9 set their state to true (the
 * identity-error panel's restore and reset prompts).
 */
public final class ActionBlock implements ClickHandler {
    public final ActionCallback state;
    public final byte kind;

    public ActionBlock(ActionCallback state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
