package unnamed;

/** DisposableEffect results over one captured value (DispatchFunction kinds 20 and 21 make them). */
public final class DisposeAction implements yh0 {
    public final Object target;
    public final byte kind;

    public DisposeAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void a() {
    }
}
