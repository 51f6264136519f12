package unnamed;

/** A modifier node as a coordinator holds it. */
public abstract class ModifierLink {
    public final State node;

    protected ModifierLink(State node) {
        this.node = node;
    }
}
