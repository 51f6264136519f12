package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Runs before the next draw: dispatches the animation's start with its bounds, then starts the animator. */
public final class InsetsAnimationHolder implements Runnable {
    public final View view;
    public final InsetsAnimation animation;
    public final InsetsTransition bounds;
    public final ValueAnimator animator;

    public InsetsAnimationHolder(View view, InsetsAnimation animation, InsetsTransition bounds, ValueAnimator animator) {
        this.view = view;
        this.animation = animation;
        this.bounds = bounds;
        this.animator = animator;
    }

    @Override
    public void run() {
        InsetsAnimationImpl.dispatchOnStart(view, animation, bounds.toBounds());
        animator.start();
    }
}
