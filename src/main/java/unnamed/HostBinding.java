package unnamed;

/** A composition bound to the host view it draws in (WrappedComposition's owner). */
public final class HostBinding {
    public final HostView host;

    public HostBinding(HostView host) {
        this.host = host;
    }
}
