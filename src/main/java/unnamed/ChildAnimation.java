package unnamed;

/**
 * One child of an InfiniteTransition (TransitionAnimationState): its animation, the value state the
 * UI reads, and the play-time bookkeeping of the transition's frame lambda.
 */
public final class ChildAnimation {
    public final InfiniteAnimations owner;
    public Target animation;
    /** The values the animation runs between (updateValues sets them with a new animation). */
    public Object initialValue;
    public Object targetValue;
    public final StateHolder2 valueState;
    public boolean restartNextFrame;
    public long playTimeOffset;
    public boolean finished;

    public ChildAnimation(InfiniteAnimations owner, Animation animation, Object initialValue) {
        this.owner = owner;
        this.animation = new Target(animation);
        this.valueState = Preconditions2.createState(initialValue);
        this.initialValue = initialValue;
        this.targetValue = this.animation.targetValue;
    }

    /** The child's animation with its target value at hand. */
    public static final class Target {
        public final Animation animation;
        public final Object targetValue;

        public Target(Animation animation) {
            this.animation = animation;
            this.targetValue = animation.getTargetValue();
        }

        /** TargetBasedAnimation(spec, converter, initialValue, targetValue, initialVelocity). */
        public Target(AnimationSpec spec, Factory converter, Object initialValue, Object targetValue, Key initialVelocity) {
            this(new TargetAnimation(spec, converter, initialValue, targetValue, initialVelocity));
        }

        public final Object getValueAt(long playTimeNanos) {
            return animation.getValueAt(playTimeNanos);
        }

        public final boolean isFinishedAt(long playTimeNanos) {
            return animation.isFinishedAt(playTimeNanos);
        }
    }
}
