package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.Channel;

/**
 * DragGestureNode as its drag detector (TouchGestureDetector) reads it (not the ui LayoutNode):
 * the drag axis (orientation), canDrag (gate, given the pointer type) and the channel its drag
 * events go to while it listens (dispatch is sendDragEvent).
 */
public class LayoutNode extends rr1 {
    public Orientation orientation;
    public Function1 gate;
    public Channel channel;

    public LayoutNode(Orientation orientation, Function1 canDrag) {
        this.orientation = orientation;
        this.gate = canDrag;
    }

    public final void dispatch(Object event) {
        Channel events = this.channel;
        if (events != null) {
            events.offer(event);
        }
    }
}
