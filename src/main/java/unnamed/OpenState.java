/*
 * Five states, declared in order: PENDING, CREATING, CREATED, CLOSING, CLOSED.
 */
package unnamed;

public enum OpenState {
    PENDING,
    CREATING,
    CREATED,
    CLOSING,
    CLOSED
}
