package unnamed;

/** androidx.compose.animation.core.AnimationSpec of a Float: a tween of the given duration. */
public class AnimationSpec {
    public final int durationMillis;

    public AnimationSpec(int durationMillis) {
        this.durationMillis = durationMillis;
    }

    /** Fraction of the way at the given play time, eased out (FastOutSlowIn-like). */
    public float fraction(long playTimeNanos) {
        if (durationMillis <= 0) {
            return 1f;
        }
        float t = Math.min(1f, playTimeNanos / 1_000_000f / durationMillis);
        return 1f - (1f - t) * (1f - t);
    }
}
