package unnamed;

/** AnimatedContentTransitionScopeImpl: the transition and the content alignment (scope). */
public final class ListItemState {
    public final ContentTransition transition;
    public Object scope;

    public ListItemState(ContentTransition transition, ItemProvider contentAlignment) {
        this.transition = transition;
        this.scope = contentAlignment;
    }
}
