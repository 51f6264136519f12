package unnamed;

/** camera-pipe-integration's CameraProperties: a camera's id and metadata. */
public final class CameraProperties {
    public final String cameraId;
    public final uv metadata;

    public CameraProperties(String cameraId, uv metadata) {
        this.cameraId = cameraId;
        this.metadata = metadata;
    }
}
