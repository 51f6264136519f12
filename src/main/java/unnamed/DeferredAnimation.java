package unnamed;

/** Transition.DeferredAnimation: an animation of the transition set up when its target is first known. */
public final class DeferredAnimation {
    public final ContentTransition transition;
    public final Object converter;
    public final String label;

    public DeferredAnimation(ContentTransition transition, Object converter, String label) {
        this.transition = transition;
        this.converter = converter;
        this.label = label;
    }
}
