package unnamed;

/** The frame a filter stopped at, completed once with the frame's result. */
public final class FrameMarker {
    public final long frameNumber;
    public volatile FrameResult result;

    public FrameMarker(long frameNumber) {
        this.frameNumber = frameNumber;
    }

    public final synchronized boolean complete(FrameResult result) {
        if (this.result != null) {
            return false;
        }
        this.result = result;
        return true;
    }
}
