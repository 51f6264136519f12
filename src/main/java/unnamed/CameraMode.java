package unnamed;

/** A camera metadata value passed through unchanged. */
public final class CameraMode {
}
