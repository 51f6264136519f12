package unnamed;

/**
 * Outcome of adding a contact key.
 */
public enum AddContactResult {
    ADDED, DUPLICATE, OWN_KEY, INVALID
}
