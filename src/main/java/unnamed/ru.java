package unnamed;

/** The configuration of a camera graph (camera-pipe's CameraGraph.Config). */
public final class ru {
}
