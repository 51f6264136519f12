package unnamed;

/** An Item2 node. */
public abstract class ItemNode extends Item2 {
}
