package unnamed;

/** Transition.Segment: the state a transition goes from and the one it goes to. */
public final class PendingScope {
    public final Object initialState;
    public final Object targetState;

    public PendingScope(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    /** initial isTransitioningTo target: the segment goes from initial to target. */
    public boolean isTransitioningTo(Object initial, Object target) {
        return ObjectUtils.areEqual(initial, initialState) && ObjectUtils.areEqual(target, targetState);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PendingScope && ObjectUtils.areEqual(((PendingScope) other).initialState, initialState)
                && ObjectUtils.areEqual(((PendingScope) other).targetState, targetState);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(initialState, targetState);
    }
}
