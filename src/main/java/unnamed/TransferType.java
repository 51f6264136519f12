package unnamed;

/**
 * Group log action types; code is the byte written in an entry.
 */
public enum TransferType {
    GENESIS(0),
    ADD_MEMBER(1),
    REMOVE_MEMBER(2),
    LEAVE(3),
    CHANGE_ROLE(4),
    TRANSFER_OWNER(5),
    EDIT_INFO(6),
    SET_IMAGE(7),
    SET_SETTINGS(8),
    SET_PASSWORD(9),
    ADD_CHANNEL(10),
    REMOVE_CHANNEL(11);

    public final int code;

    TransferType(int code) {
        this.code = code;
    }
}
