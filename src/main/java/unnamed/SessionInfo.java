package unnamed;

/**
 * A pending deep-link result (contact or group invite) waiting to be shown.
 */
public interface SessionInfo {
}
