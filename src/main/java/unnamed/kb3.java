package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

/**
 * camera-pipe-integration's UseCaseGraphConfig: a() the camera graph, b the graph state it reports
 * to, c the holder of the graph in use, f the stream of each deferrable surface (lazily); b(surfaces)
 * gives the streams of those surfaces.
 */
public final class kb3 {
    public final zu graph;
    public final bx b;
    public final Holder c = new Holder();
    public final Lazy f;

    public kb3(zu graph, bx b, Lazy f) {
        this.graph = graph;
        this.b = b;
        this.f = f;
    }

    public final zu a() {
        return graph;
    }

    /** The streams the surfaces map to (surfaces without one are left out). */
    public final List b(List surfaces) {
        Map streams = (Map) f.getValue();
        ArrayList<Object> result = new ArrayList<>();
        for (Object surface : surfaces) {
            Object stream = streams.get(surface);
            if (stream != null) {
                result.add(stream);
            }
        }
        return result;
    }

    /** The graph in use (b). */
    public static final class Holder {
        public volatile zu b;
    }
}
