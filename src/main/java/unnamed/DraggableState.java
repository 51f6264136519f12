package unnamed;

import kotlinx.coroutines.channels.Channel;

/**
 * A draggable's gesture state: its axis, the channel its drag deltas arrive on, and a velocity
 * tracker per axis (first x, second y).
 */
public final class DraggableState {
    public final AxisOffsets axis;
    public final Channel events;
    public final PairHolder velocityTrackers = new PairHolder(new VelocityTracker(), new VelocityTracker());

    public DraggableState(AxisOffsets axis, Channel events) {
        this.axis = axis;
        this.events = events;
    }

    /** The next delta waiting in the channel, or null when none is. */
    public static DragDelta pollDelta(Channel events) {
        return (DragDelta) events.poll();
    }
}
