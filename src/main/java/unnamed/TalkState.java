package unnamed;

/**
 * What the talk screen shows for its contact or group. The order matters: the talk controls
 * switch on the ordinal (0 connecting, 1 connected, 2 talking, 3 receiving, 4 busy, 5 offline,
 * 6 awaiting the peer's accept).
 */
public enum TalkState {
    CONNECTING,
    CONNECTED,
    TALKING,
    RECEIVING,
    BUSY,
    OFFLINE,
    AWAITING
}
