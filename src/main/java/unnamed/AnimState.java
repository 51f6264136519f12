package unnamed;

/**
 * androidx.compose.animation.core.AnimationState as an Animatable keeps it: the value (a state the
 * UI reads), the velocity vector, the frame times and whether it runs.
 */
public final class AnimState {
    public final StateHolder2 valueState;
    public Key velocityVector;
    public long lastFrameTimeNanos = Long.MIN_VALUE;
    public long finishedTimeNanos = Long.MIN_VALUE;
    public boolean isRunning;

    public AnimState(Object initialValue, Key velocityVector) {
        this.valueState = Preconditions2.createState(initialValue);
        this.velocityVector = velocityVector;
    }
}
