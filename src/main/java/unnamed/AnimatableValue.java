package unnamed;

/**
 * androidx.compose.animation.core.Animatable as the frame lambdas use it: its AnimationState and
 * the optional bounds a value is clamped to (values that are Comparable, as Float is).
 */
public final class AnimatableValue {
    public final AnimState internalState;
    public Object lowerBound;
    public Object upperBound;

    public AnimatableValue(Object initialValue, Key velocityVector) {
        this.internalState = new AnimState(initialValue, velocityVector);
    }

    @SuppressWarnings("unchecked")
    public final Object clampToBounds(Object value) {
        if (lowerBound != null && ((Comparable) value).compareTo(lowerBound) < 0) {
            return lowerBound;
        }
        if (upperBound != null && ((Comparable) value).compareTo(upperBound) > 0) {
            return upperBound;
        }
        return value;
    }

    public final boolean isRunning() {
        return internalState.isRunning;
    }

    public final Object currentValue() {
        return internalState.valueState.getValue();
    }
}
