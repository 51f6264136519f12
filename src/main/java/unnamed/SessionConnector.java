/*
 * Pairs a SessionController with the SessionSource it draws sessions from; both are fixed at
 * construction.
 */
package unnamed;

/** Connects a SessionController to its source. */
public final class SessionConnector {
    public final SessionController controller;
    public final SessionSource source;

    public SessionConnector(SessionController controller, SessionSource source) {
        this.controller = controller;
        this.source = source;
    }
}
