/*
 * When the animator ends, it forces the insets animation's controller to fraction 1 and then
 * finishes the animation for the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {

    public ViewAnimatorListener(InsetsAnimation insetsAnimation, View view) {
        this.state = insetsAnimation;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        InsetsAnimation animation = this.state;
        // AnimatorListenerAdapter also gets onAnimationEnd after a cancel, so even a stopped
        // animation reaches its end state before it is finished.
        animation.controller.setFraction(1.0F);
        InsetsUtils.finishAnimation(animation, view);
    }

    public final InsetsAnimation state;
    public final View view;
}
