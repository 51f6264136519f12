package unnamed;

/**
 * Transition.TransitionAnimationState: one animated value of a transition. With no animation clock
 * here, a new target is taken at once (the value snaps to it).
 */
public final class SliderState implements Getter {
    public final s83 owner;
    public final StateHolder2 state;
    public final Key velocityVector;
    public final Factory converter;
    public Object targetValue;

    public SliderState(s83 owner, Object initialValue, Key velocityVector, Factory converter) {
        this.owner = owner;
        this.state = Preconditions2.createState(initialValue);
        this.velocityVector = velocityVector;
        this.converter = converter;
        this.targetValue = initialValue;
    }

    /** updateTargetValue: the new target becomes the value. */
    public final void updateTargetValue(Object target) {
        this.targetValue = target;
        this.state.setValue(target);
    }

    @Override
    public final Object getValue() {
        return state.getValue();
    }
}
