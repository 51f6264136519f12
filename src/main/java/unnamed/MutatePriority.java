package unnamed;

/** An R8-merged abstract base with no members of its own (AbstractLayoutNode, DecorationBase extend it). */
public abstract class MutatePriority {
}
