package unnamed;

/** A use-case camera as the still-capture control sees it: whether it can take requests now. */
public interface CameraSession {
    boolean isReady();
}
