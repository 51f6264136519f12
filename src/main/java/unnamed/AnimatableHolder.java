package unnamed;

/**
 * An animated scroll (MouseWheelScrollingLogic): the scrolling logic it dispatches its steps
 * through, the float-in-a-long ops of its axis (laneOps: the low lane is y when vertical) and the
 * channel of wheel deltas (SeekStateHolder) waiting to be scrolled.
 */
public final class AnimatableHolder {
    public final ScrollScale scrollerState;
    public final FloatLaneOps laneOps;
    public final kotlinx.coroutines.channels.Channel channel = kotlinx.coroutines.channels.ChannelKt.Channel(kotlinx.coroutines.channels.Channel.UNLIMITED, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);

    public AnimatableHolder(ScrollScale scrollerState) {
        this.scrollerState = scrollerState;
        this.laneOps = new FloatLaneOps(() -> scrollerState.vertical);
    }
}
