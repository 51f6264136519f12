/*
 * Wraps a window insets animation in an implementation chosen by API level: from 30 on it builds
 * or adopts a platform WindowInsetsAnimation, and below that it uses a plain holder of type mask,
 * interpolator and duration. Every getter and setFraction forwards to that implementation.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/** androidx.core.view.WindowInsetsAnimationCompat: from API 30 on over the platform's animation. */
public final class hh3 {
    public final gh3 animationImpl;

    public hh3(int typeMask, Interpolator interpolator, long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            // The compat type mask is converted to the platform's type bits first.
            this.animationImpl = new fh3(new WindowInsetsAnimation(ai3.toPlatformType(typeMask), interpolator, durationMillis));
        } else {
            this.animationImpl = new gh3(typeMask, interpolator, durationMillis);
        }
    }

    public hh3(WindowInsetsAnimation animation) {
        this.animationImpl = new fh3(animation);
    }

    public final long getDurationMillis() {
        return animationImpl.a();
    }

    public final float getInterpolatedFraction() {
        return animationImpl.b();
    }

    public final int getTypeMask() {
        return animationImpl.c();
    }

    public final void setFraction(float fraction) {
        animationImpl.d(fraction);
    }
}
