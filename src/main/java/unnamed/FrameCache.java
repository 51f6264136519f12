package unnamed;

/** camera-pipe's CameraMetadataConfig with its defaults. */
public final class FrameCache {
    public FrameCache() {
    }
}
