package unnamed;

/** A camera's metadata (camera-pipe's CameraMetadata). */
public interface uv {
    MetadataCompanion Companion = new MetadataCompanion();
}
