package unnamed;

/** The default value a composition local of the camera-quirk group starts with (no state of its own). */
public final class DefaultBackportState {
}
