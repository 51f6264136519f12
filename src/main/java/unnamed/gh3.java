package unnamed;

import android.view.animation.Interpolator;

/**
 * WindowInsetsAnimationCompat.Impl: the animation's values kept here (fh3 reads them from the
 * platform animation instead). a: duration, b: interpolated fraction, c: type mask, d: set the
 * fraction.
 */
public class gh3 {
    public final int typeMask;
    public float fraction;
    public final Interpolator interpolator;
    public final long durationMillis;
    public float alpha = 1.0f;

    public gh3(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public long a() {
        return durationMillis;
    }

    public float b() {
        Interpolator i = interpolator;
        return i != null ? i.getInterpolation(fraction) : fraction;
    }

    public int c() {
        return typeMask;
    }

    public void d(float f) {
        this.fraction = f;
    }
}
