package unnamed;

/**
 * State of a voice call or channel. VoiceChannel matches states by ordinal (IDLE 1, TALKING 2,
 * BUSY 4), so the order is fixed.
 */
public enum PoolStatus {
    CONNECTING, IDLE, TALKING, RECEIVING, BUSY, CLOSED
}
