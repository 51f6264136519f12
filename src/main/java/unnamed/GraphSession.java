package unnamed;

/** A camera graph: its config and id. */
public final class GraphSession {
    public final ru config;
    public final GraphId id;

    public GraphSession(ru config, GraphId id) {
        this.config = config;
        this.id = id;
    }
}
