package unnamed;

/** androidx.compose.animation.core FlingCalculator.FlingInfo: velocity, distance and duration (ms). */
public final class FlingResult {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingResult(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    /** Distance covered after the given time in ms, on the fling spline. */
    public float position(long timeMillis) {
        float fraction = duration > 0 ? (float) timeMillis / duration : 1f;
        return Math.signum(initialVelocity) * distance * FlingSpline.position(fraction);
    }

    /** Velocity after the given time in ms, in pixels per second. */
    public float velocity(long timeMillis) {
        float fraction = duration > 0 ? (float) timeMillis / duration : 1f;
        return Math.signum(initialVelocity) * FlingSpline.velocity(fraction) * distance / duration * 1000f;
    }
}
