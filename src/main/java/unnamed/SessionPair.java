/*
 * Immutable pair holding an AppConfig together with a SizeState.
 */
package unnamed;

public final class SessionPair {
    public final AppConfig config;
    public final SizeState state;

    public SessionPair(AppConfig config, SizeState state) {
        this.config = config;
        this.state = state;
    }
}
