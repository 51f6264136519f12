package unnamed;

/** A modifier node that measures something of its own while it is attached. */
public abstract class Item2 extends rr1 {
    public abstract Object measure();
}
