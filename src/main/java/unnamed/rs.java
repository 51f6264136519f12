package unnamed;

/** camera-pipe's camera system states. */
public enum rs {
    STARTED, STOPPED
}
