package unnamed;

/** The camera graphs made so far, until the registry is closed. */
public final class GraphRegistry {
    public final Object lock = new Object();
    public boolean closed;
    public final java.util.ArrayList graphs = new java.util.ArrayList();

    /** A new graph for config under id. */
    public GraphSession createGraph(ru config, GraphId id) {
        GraphSession session = new GraphSession(config, id);
        graphs.add(session);
        return session;
    }
}
