/*
 * Creates a connector and a handler that both receive this controller; callback stays null until
 * set.
 */
package unnamed;

public final class SessionController {
    public final SessionConnector connector;
    public final SessionHandler handler = new SessionHandler(this, (byte) 0);
    public ClickHandler callback;

    public SessionController(SessionSource source) {
        connector = new SessionConnector(this, source);
    }
}
