package unnamed;

/**
 * androidx.compose.animation.core.InfiniteTransition: its child animations, the frame time it
 * started at (Long.MIN_VALUE before the first frame), whether it runs and the refresh flag the
 * children clear on each frame.
 */
public final class InfiniteAnimations {
    public final Table animations = new Table(new Object[16]);
    public long startTimeNanos = Long.MIN_VALUE;
    public final StateHolder2 runningState = Preconditions2.createState(Boolean.FALSE);
    public final StateHolder2 refreshState = Preconditions2.createState(Boolean.FALSE);
}
