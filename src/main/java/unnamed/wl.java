package unnamed;

/** Merged onDispose actions. Kind 1: takes the observer off the back stack entry's lifecycle. */
public final class wl implements yh0 {
    public final Object owner;
    public final Object observer;
    public final byte kind;

    public wl(Object owner, Object observer, byte kind) {
        this.owner = owner;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public final void a() {
        switch (kind) {
            default:
                ((jv1) owner).d0.removeObserver((LifecycleEventObserver) observer);
                return;
        }
    }
}
