package unnamed;

/** FlingCalculator.FlingInfo: a fling's start velocity, total distance and duration (ms). */
public final class SplineFlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public SplineFlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    /** The velocity (px/s) at the time (ms) into the fling. */
    public final float velocity(long time) {
        float fraction = duration > 0L ? (float) time / duration : 1.0f;
        return SplineCurve.positionAt(fraction).velocityCoefficient * Math.signum(initialVelocity) * distance / duration * 1000.0f;
    }
}
