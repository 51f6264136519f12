/*
 * On each animator frame, updates the animation's fraction and blends the start and target insets
 * of every animated type by the interpolated fraction. It then sends the result down the view tree
 * as progress, with this animation as the only running one.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import java.util.Collections;

/**
 * Impl21's animator update listener: moves the animation's fraction and dispatches the insets
 * between the start and end insets for the animated types to the view's callbacks.
 */
public final class InsetsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimation animation;
    public final WindowInsetsCompat target;
    public final WindowInsetsCompat start;
    public final int types;
    public final View view;

    public InsetsUpdateListener(InsetsAnimation animation, WindowInsetsCompat target, WindowInsetsCompat start, int types, View view) {
        this.animation = animation;
        this.target = target;
        this.start = start;
        this.types = types;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        animation.animationImpl.setFraction(animator.getAnimatedFraction());
        float fraction = animation.animationImpl.getInterpolatedFraction();
        // Starts from the target insets, so types outside the mask keep their target values.
        jh3 builder = new jh3(target);
        // Visits the ten single-bit type masks from 1 to 512 and skips any type not in the
        // animated mask.
        for (int type = 1; type <= 512; type <<= 1) {
            if ((types & type) == 0) {
                continue;
            }
            ha1 from = start.impl.getInsetsForType(type);
            ha1 to = target.impl.getInsetsForType(type);
            builder.setInsets(type, ha1.of(lerp(from.left, to.left, fraction), lerp(from.top, to.top, fraction),
                    lerp(from.right, to.right, fraction), lerp(from.bottom, to.bottom, fraction)));
        }
        InsetsAnimationImpl.dispatchOnProgress(view, builder.b(), Collections.singletonList(animation.animationImpl));
    }

    private static int lerp(int from, int to, float fraction) {
        // Rounds half up for non-negative results: going from 10 to 20 at fraction 0.26 gives
        // 12.6, plus 0.5 is 13.1, which truncates to 13.
        return (int) (from + (to - from) * fraction + 0.5f);
    }
}
