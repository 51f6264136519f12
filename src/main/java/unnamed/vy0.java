package unnamed;

/** camera-pipe's graph lifecycle events (c: the graph is starting). */
public final class vy0 {
    public static final vy0 c = new vy0("GraphStarting");

    public final String name;

    public vy0(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
