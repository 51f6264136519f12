package unnamed;

/** CameraMetadata's companion object (its helpers are inlined at the call sites). */
public final class MetadataCompanion {
}
