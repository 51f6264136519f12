/*
 * Builds a pointer change and makes moved copies of it that share one consumed flag, so consuming
 * a copy in another node's coordinates also consumes the original.
 */
package unnamed;

/** androidx.compose.ui.input.pointer.PointerInputChange. */
public final class PointerInputChange extends Pointer {
    public PointerInputChange(long id, long timestamp, long position, boolean consumed, float pressure,
            long previousTimestamp, long previousPosition, boolean pressed, boolean previousPressed,
            byte kind, long scrollDelta, float unusedScale, long originalEventPosition) {
        this.id = id;
        this.timestamp = timestamp;
        this.position = position;
        // This writes the instance's own fresh one-element array; offsetBy then replaces that
        // array with the source's.
        this.consumed[0] = consumed;
        this.pressure = pressure;
        this.previousTimestamp = previousTimestamp;
        this.previousPosition = previousPosition;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
        this.kind = kind;
        this.scrollDelta = scrollDelta;
        this.originalEventPosition = originalEventPosition;
    }

    /** This change moved by (dx, dy), sharing its consumed flag. */
    public PointerInputChange offsetBy(float dx, float dy) {
        // Current and previous positions shift by the same packed (dx, dy), so positionChange is
        // unchanged; e.g. position (10, 5) moved by (2, -1) becomes (12, 4). The unusedScale
        // argument of 1f is not stored.
        PointerInputChange copy = new PointerInputChange(id, timestamp, Offset.plus(position, Offset.pack(dx, dy)), false, pressure,
                previousTimestamp, Offset.plus(previousPosition, Offset.pack(dx, dy)), pressed, previousPressed, kind, scrollDelta, 1f, originalEventPosition);
        copy.consumed = consumed;
        return copy;
    }

    @Override
    public String toString() {
        return "PointerInputChange(id=" + id + ", uptimeMillis=" + timestamp + ", position=" + Offset.toString(position)
                + ", pressed=" + pressed + ", previousPressed=" + previousPressed + ", isConsumed=" + isConsumed() + ")";
    }
}
