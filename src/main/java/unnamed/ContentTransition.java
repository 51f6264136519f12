package unnamed;

/**
 * Transition (updateTransition) as AnimatedContent reads it: selected is the state it is in, anchor
 * the state it goes to, pending a state it is seeking (null when none). With no animation clock a
 * transition settles at once: animateTo moves both to the target.
 */
public final class ContentTransition {
    public final SelectionHolder selected;
    public final ObservedValue anchor;
    public final ObservedValue pending;

    public ContentTransition(Object initialState) {
        this.selected = new SelectionHolder(initialState);
        this.anchor = new ObservedValue(initialState);
        this.pending = new ObservedValue(null);
    }

    public void animateTo(Object targetState) {
        anchor.setValue(targetState);
        selected.state.setValue(targetState);
    }

    public PendingScope getScope() {
        return new PendingScope(selected.current(), anchor.getValue());
    }
}
