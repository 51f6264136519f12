package unnamed;

/** Tags carried along with a capture (CameraX's TagBundle). */
public final class Timeline {
}
