package unnamed;

/** Where the analysis pipeline takes frames from (CameraX's ImageReaderProxy). */
public interface ResultSource {
    /** The newest frame, older ones being dropped; null when there is none. */
    QueryCursor acquireLatest();
}
