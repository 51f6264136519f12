package unnamed;

/** A drag event's delta: the packed offset moved and the time (ms) of its last pointer event. */
public final class DragDelta {
    public final long offset;
    public final long timeMillis;

    public DragDelta(long offset, long timeMillis) {
        this.offset = offset;
        this.timeMillis = timeMillis;
    }

    /** This delta followed by next: the offsets add up, the time is next's. */
    public final DragDelta plus(DragDelta next) {
        return new DragDelta(Offset.plus(offset, next.offset), next.timeMillis);
    }
}
