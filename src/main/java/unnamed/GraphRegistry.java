package unnamed;

/** Where camera graphs are made, until the registry is closed (lock guards closed). */
public final class GraphRegistry {
    public final Object lock = new Object();
    public boolean closed;

    /** A new graph for config under id. */
    public GraphSession createGraph(ru config, GraphId id) {
        return new GraphSession(config, id);
    }
}
