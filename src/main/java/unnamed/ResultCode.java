package unnamed;

/**
 * Answer to a join request; the ordinal is the byte on the wire.
 */
public enum ResultCode {
    ACCEPTED,
    PENDING,
    REJECTED,
    WRONG_PASSWORD,
    FULL,
    CLOSED,
    UNKNOWN
}
