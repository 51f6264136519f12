package unnamed;

/**
 * The presence status the user shows to contacts.
 */
public enum ConnectionState {
    ONLINE, AWAY, BUSY
}
