package unnamed;

/**
 * TouchSlopDetector: watches a press for the touch slop along the drag axis (orientation); offset
 * is the packed position change gathered so far (it starts from the change it is given).
 */
public final class AxisVelocityTracker {
    public Orientation orientation;
    public long offset;

    public AxisVelocityTracker(Orientation orientation) {
        this.orientation = orientation;
    }
}
