package unnamed;

/** DelegatingNode as findLayoutModifierNode walks it: child is the node it hands its work to. */
public abstract class ParentNode extends State {
}
