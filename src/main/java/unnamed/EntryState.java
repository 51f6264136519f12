package unnamed;

/**
 * State of an outgoing join request; stored by name.
 */
public enum EntryState {
    SENDING,
    PENDING,
    REJECTED,
    WRONG_PASSWORD
}
