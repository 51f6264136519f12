package unnamed;

/** The factory the composer gets for layout nodes: every node it makes is a Controller. */
public final class NodeConstructor implements x2 {
    @Override
    public Object invoke() {
        return new Controller();
    }
}
