package unnamed;

/** camera-pipe-integration's camera graph states. */
public enum mv {
    OPENING, OPEN, CLOSING, CLOSED
}
