package unnamed;

import android.view.animation.Interpolator;

/**
 * WindowInsetsAnimationCompat as the pre-API-30 dispatch names it: animationImpl (also called
 * controller) is the hh3 the callbacks receive.
 */
public final class InsetsAnimation {
    public final hh3 animationImpl;
    public final hh3 controller;
    public final Interpolator interpolator;

    public InsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        this.animationImpl = new hh3(typeMask, interpolator, durationMillis);
        this.controller = animationImpl;
        this.interpolator = interpolator;
    }
}
