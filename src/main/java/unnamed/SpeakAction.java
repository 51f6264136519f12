package unnamed;

/** Kind 15: the value handed to it becomes the state's (the picker's pick for the info dialog). */
public final class SpeakAction implements ValueCallback {
    public final ActionCallback state;
    public final byte kind;

    public SpeakAction(ActionCallback state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
