package unnamed;

/** A Modifier.Node that takes part in window-insets consumption (ModifierLocal insets). */
public abstract class ModifierNode extends State {
    /** The insets left for the content after this node; unchanged by default. */
    public Insets2 consumeInsets(Insets2 insets) {
        return insets;
    }
}
