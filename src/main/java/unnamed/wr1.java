package unnamed;

/** ModifierNodeElement under its short name (create() makes the node, update(node) rebinds it). */
public abstract class wr1 extends AbstractStateFactory {
}
