package unnamed;

/** Kind 0: the handler of a SessionController. */
public final class SessionHandler {
    public final SessionController controller;
    public final byte kind;

    public SessionHandler(SessionController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }
}
