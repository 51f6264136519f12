package unnamed;

/** Kind 7: flips the boolean state it holds (the scan screen's switch between camera and typed input). */
public final class ToggleAction implements pv0 {
    public final ActionCallback state;
    public final byte kind;

    public ToggleAction(ActionCallback state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
        return kotlin.Unit.INSTANCE;
    }
}
