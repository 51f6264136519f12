package unnamed;

/**
 * androidx.compose.ui.input.pointer.PointerInputChange (the class of PointerInputChange): one
 * pointer's state now and at the previous event, in the receiving node's coordinates. Positions
 * are Offsets (floats packed), times uptime millis. kind is the pointer type (1 touch, 2 mouse).
 */
public abstract class Pointer {
    public long id;
    public long timestamp;
    public long position;
    public boolean pressed;
    public float pressure;
    public long previousTimestamp;
    public long previousPosition;
    public boolean previousPressed;
    public byte kind;
    public long scrollDelta;
    public long originalEventPosition;
    /** Shared by the copies one event makes for each node, so consuming shows in all of them. */
    public boolean[] consumed = new boolean[1];

    public final long getUptimeMillis() {
        return timestamp;
    }

    public final long getPosition() {
        return position;
    }

    public final long getPreviousPosition() {
        return previousPosition;
    }

    public final boolean getPressed() {
        return pressed;
    }

    public final boolean isConsumed() {
        return consumed[0];
    }

    public final void consume() {
        consumed[0] = true;
    }

    public final boolean changedToDown() {
        return !isConsumed() && !previousPressed && pressed;
    }

    public final boolean changedToUp() {
        return !isConsumed() && previousPressed && !pressed;
    }

    public final long positionChange() {
        return Offset.minus(position, previousPosition);
    }
}
