package unnamed;

/**
 * androidx.compose.animation.core.AnimationScope: what an animation frame hands its block (the
 * value and running flag as states, the velocity, the frame times); onCancel stops the run.
 */
public final class AnimationScope {
    public final StateHolder2 valueState;
    public final StateHolder2 runningState;
    public final Factory typeConverter;
    public Key velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos = Long.MIN_VALUE;
    public final ClickHandler onCancel;
    public Object targetValue;
    public long startTimeNanos;

    public AnimationScope(Object initialValue, Factory typeConverter, Key velocityVector, long lastFrameTimeNanos, ClickHandler onCancel) {
        this.valueState = Preconditions2.createState(initialValue);
        this.runningState = Preconditions2.createState(Boolean.TRUE);
        this.typeConverter = typeConverter;
        this.velocityVector = velocityVector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.onCancel = onCancel;
    }

    /** AnimationScope(initialValue, typeConverter, initialVelocityVector, lastFrameTimeNanos, targetValue, startTimeNanos, isRunning = true, onCancel). */
    public AnimationScope(Object initialValue, Factory typeConverter, Key velocityVector, long lastFrameTimeNanos, Object targetValue,
            long startTimeNanos, ClickHandler onCancel) {
        this(initialValue, typeConverter, velocityVector, lastFrameTimeNanos, onCancel);
        this.targetValue = targetValue;
        this.startTimeNanos = startTimeNanos;
    }
}
