package unnamed;

/** DisposableEffect results over an overlay state. Kind 8: the overlay's config is dropped. */
public final class OverlayDisposer implements yh0 {
    public final OverlayState state;
    public final byte kind;

    public OverlayDisposer(OverlayState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void a() {
        state.current = null;
    }
}
