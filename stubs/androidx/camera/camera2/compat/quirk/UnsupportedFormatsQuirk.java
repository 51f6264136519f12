package androidx.camera.camera2.compat.quirk;

/**
 * Stand-in for CameraX's UnsupportedFormatsQuirk: on the devices it names, some output formats are missing from
 * the camera's stream configurations. Present only when the device quirks list it.
 */
public final class UnsupportedFormatsQuirk {
}
