package unnamed;


/** A listener of one graph: a() the graph it listens to, a.b(graph, event) tells it. */
public final class az0 {
    public final Receiver a;
    public final Object graph;

    public az0(Receiver a, Object graph) {
        this.a = a;
        this.graph = graph;
    }

    public final Object a() {
        return graph;
    }

    /** Receives a graph's events. */
    public interface Receiver {
        void b(Object graph, Object event);
    }
}
