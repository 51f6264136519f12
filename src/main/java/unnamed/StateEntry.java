package unnamed;

/**
 * DeferredAnimation's DeferredAnimationData: the animation with its transition spec (firstCallback)
 * and its target value by state (secondCallback). Reading it gives the animation's value.
 */
public final class StateEntry implements Getter {
    public final CachedStateHolder holder;
    public final SliderState animation;
    public Callback3 firstCallback;
    public Callback3 secondCallback;

    public StateEntry(CachedStateHolder holder, SliderState animation, Callback3 firstCallback, Callback3 secondCallback) {
        this.holder = holder;
        this.animation = animation;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    /** updateAnimationStates(segment): the animation goes to the value for the segment's target state. */
    public final void update(Object segment, Object unusedOwner, Key unusedVector) {
        Object target = secondCallback.invoke(((NodeKey) segment).targetState);
        animation.updateTargetValue(target);
    }

    @Override
    public final Object getValue() {
        update(holder.owner.get(), null, null);
        return animation.getValue();
    }
}
