package unnamed;

/** A still-capture request waiting for a camera to take it. */
public interface PendingCapture {
}
