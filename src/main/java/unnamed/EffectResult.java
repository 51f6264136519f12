package unnamed;

/**
 * DisposableEffect results that capture nothing. Kind 1 (a text field's input-session effect):
 * the session is ended by the field itself, so disposing has nothing left to do.
 */
public final class EffectResult implements yh0 {
    public final byte kind;

    public EffectResult(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void a() {
    }
}
