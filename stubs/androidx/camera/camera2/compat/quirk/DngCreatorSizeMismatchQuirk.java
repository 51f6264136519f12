package androidx.camera.camera2.compat.quirk;

/**
 * Stand-in for CameraX's DngCreatorSizeMismatchQuirk (devices whose DngCreator rejects the RAW size
 * the camera reports). Present only when the device quirks list it; the stand-in camera lists none.
 */
public final class DngCreatorSizeMismatchQuirk {
}
