package unnamed;

/** A completed frame (camera-pipe's FrameInfo) and its metadata. */
public final class FrameResult {
    public final CaptureMetadata task;

    public FrameResult(CaptureMetadata task) {
        this.task = task;
    }
}
