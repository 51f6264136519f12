package unnamed;

import java.util.List;
import java.util.Map;

/** The configuration of a camera graph (camera-pipe's CameraGraph.Config). */
public final class ru {
    /** The camera streams of the graph (CameraStreamConfig each). */
    public final List streams;
    /** The session parameters (capture request key to value). */
    public final Map sessionParameters;

    public ru(List streams, Map sessionParameters) {
        this.streams = streams;
        this.sessionParameters = sessionParameters;
    }
}
