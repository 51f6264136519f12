/*
 * Turns window inset changes on a view into inset animations. The constructor seeds lastInsets
 * with a copy of the root insets, made with the builder that matches the API level. Each dispatch
 * compares the new insets with lastInsets, one type bit at a time, to find types that grew or
 * shrank. If any did, it builds an InsetsAnimation with a matching interpolator and duration,
 * hooks a ValueAnimator to the view through update, end and pre-draw listeners, and then records
 * the new insets. In every path the insets also go to the view's own handler, unless the view
 * carries the listener tag.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import com.valleto.p2p.R;

import java.util.Objects;

public final class InsetsApplyListener implements View.OnApplyWindowInsetsListener {

    public final InsetsAnimationCallback insetsHolder;
    /**
     * The baseline that the next dispatch compares against. It is null until root insets or a
     * dispatch provide one.
     */
    public WindowInsetsCompat lastInsets;

    public InsetsApplyListener(View view, InsetsAnimationCallback insetsHolder) {
        this.insetsHolder = insetsHolder;
        // static read kept for class initialization
        int ignored = ViewSupport.VERSION;
        // When no root insets are returned, lastInsets starts null and is filled on a later
        // dispatch.
        WindowInsetsCompat rootInsets = RootInsets.get(view);
        WindowInsetsCompat copy;
        if (rootInsets != null) {
            int sdk = Build.VERSION.SDK_INT;
            // copy the root insets with the builder that matches the platform level
            copy = (sdk >= 36 ? new InsetsBuilderApi36(rootInsets)
                    : sdk >= 35 ? new InsetsBuilderApi35(rootInsets)
                    : sdk >= 34 ? new InsetsBuilderApi34(rootInsets) : sdk >= 31 ? new InsetsBuilderApi31(rootInsets) : sdk >= 30 ? new InsetsBuilderApi30(rootInsets) : new InsetsBuilder(rootInsets)).build();
        } else {
            copy = null;
        }
        this.lastInsets = copy;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        // Before the view has been laid out, the insets are only recorded and never animated.
        if (!v.isLaidOut()) {
            this.lastInsets = WindowInsetsCompat.wrap(insets, v);
            // When the view carries the listener tag, the view's own onApplyWindowInsets is
            // skipped and the insets are returned unchanged.
            if (v.getTag(R.id.tag_on_apply_window_listener) != null) {
                return insets;
            } else {
                return v.onApplyWindowInsets(insets);
            }
        } else {

            WindowInsetsCompat newInsets = WindowInsetsCompat.wrap(insets, v);
            InsetsHolder insetsProvider = newInsets.impl;
            WindowInsetsCompat lastInsets = this.lastInsets;

            // Set the lastInsets from the root view insets if we don't have one
            if (lastInsets == null) {
                // static read kept for class initialization
                int ignored = ViewSupport.VERSION;
                lastInsets = RootInsets.get(v);
                this.lastInsets = lastInsets;
            }

            InsetsAnimationCallback callback;
            // A baseline is still required. Without one, the new insets simply become the
            // baseline.
            if (lastInsets == null) {
                // No lastInsets so we can't animate. Just dispatch the insets to the view
                this.lastInsets = newInsets;
                if (v.getTag(R.id.tag_on_apply_window_listener) != null) {
                } else {
                    return v.onApplyWindowInsets(insets);
                }

            } else if ((callback = InsetsAnimationImpl.getCallback(v)) != null && Objects.equals(callback.insets, newInsets)) {

                // If the listener set above returned the same insets instance, we should just
                // return here
                if (v.getTag(R.id.tag_on_apply_window_listener) != null) {
                } else {
                    // This branch, where the view's callback already holds equal insets,
                    // dispatches without changing lastInsets.
                    return v.onApplyWindowInsets(insets);
                }

            } else {
                // Bitmasks of the types that grew (running) and the types that shrank (finishing).
                int[] runningAnims = new int[1];
                int[] finishingAnims = new int[1];

                // Visits the ten single bits 1, 2, 4 up to 512, one inset type each.
                for (int type = 1; type <= 512; type <<= 1) {

                    Insets newInsetsForType = insetsProvider.getInsetsForType(type);
                    Insets oldInsetsForType = lastInsets.impl.getInsetsForType(type);

                    // Despite its name, newTypeHidden is true when the new insets exceed the old
                    // ones on any side; oldTypeHidden is the reverse.
                    boolean newTypeHidden = newInsetsForType.left > oldInsetsForType.left
                            || newInsetsForType.top > oldInsetsForType.top
                            || newInsetsForType.right > oldInsetsForType.right
                            || newInsetsForType.bottom > oldInsetsForType.bottom;

                    boolean oldTypeHidden = oldInsetsForType.left > newInsetsForType.left
                            || oldInsetsForType.top > newInsetsForType.top
                            || oldInsetsForType.right > newInsetsForType.right
                            || oldInsetsForType.bottom > newInsetsForType.bottom;

                    // When both flags are equal, the type is not animated. This covers unchanged
                    // insets and also a type that grew on one side while shrinking on another.
                    if (newTypeHidden != oldTypeHidden) {
                        if (newTypeHidden) {
                            // We have a show animation
                            runningAnims[0] |= type;
                        } else {
                            // We have a hide animation
                            finishingAnims[0] |= type;
                        }
                    }
                }

                final int runningTypes = runningAnims[0];
                final int finishingTypes = finishingAnims[0];
                // For example, if bit 8 goes from bottom 0 to bottom 300, runningTypes is 8,
                // finishingTypes is 0, and typesToAnimate is 8.
                final int typesToAnimate = (runningTypes | finishingTypes);
                if (typesToAnimate == 0) {
                    // If we don't have anything to animate, just dispatch the insets to the view
                    this.lastInsets = newInsets;
                    if (v.getTag(R.id.tag_on_apply_window_listener) != null) {
                    } else {
                        return v.onApplyWindowInsets(insets);
                    }

                } else {
                    // Captured before lastInsets is overwritten near the end, so the update
                    // listener still sees the insets the animation starts from.
                    final WindowInsetsCompat firstLastInsetsSnapshot = this.lastInsets;

                    final Interpolator insetInterpolator;
                    // First check the running types to see if there is an IME animation (type bit 8),
                    // if there then we should use the IME interpolator
                    if ((runningTypes & 8) != 0) {
                        insetInterpolator = InsetsAnimationImpl.SHOW_IME_INTERPOLATOR;
                    } else if ((finishingTypes & 8) != 0) {
                        insetInterpolator = InsetsAnimationImpl.HIDE_IME_INTERPOLATOR;
                    } else {
                        // With no IME bit, 0x207 (bits 1, 2, 4 and 512) selects the bar
                        // interpolators; other types get a null interpolator.
                        if ((runningTypes & 0x207) != 0) {
                            insetInterpolator = InsetsAnimationImpl.SHOW_BARS_INTERPOLATOR;
                        } else if ((finishingTypes & 0x207) != 0) {
                            insetInterpolator = InsetsAnimationImpl.HIDE_BARS_INTERPOLATOR;
                        } else {
                            insetInterpolator = null;
                        }
                    }

                    // Whether insets contain IME
                    final boolean insetsContainIme = (typesToAnimate & 8) != 0;
                    // Animations that include the IME use the shorter duration
                    final long insetDuration = insetsContainIme ? 160 : 250;

                    final InsetsAnimation animation = new InsetsAnimation(typesToAnimate, insetInterpolator, insetDuration);

                    // Start from fraction 0
                    animation.animationImpl.setFraction(0);

                    // Create the animator with the animated fraction starting at 0
                    final ValueAnimator anim = ValueAnimator.ofFloat(0, 1).setDuration(animation.animationImpl.getDurationMillis());

                    // Both insets are read for the combined mask, so every animated type is
                    // measured together.
                    final Insets lastInsets1 = insetsProvider.getInsetsForType(typesToAnimate);
                    final Insets firstInsets = firstLastInsetsSnapshot.impl.getInsetsForType(typesToAnimate);

                    // The bounds take the smaller and larger value per side. In the IME example, a
                    // first bottom of 0 and a new bottom of 300 give start 0 and end 300,
                    // whichever direction the change went.
                    final Insets startInsetsIntermediate = Insets.of(
                            Math.min(firstInsets.left, lastInsets1.left),
                            Math.min(firstInsets.top, lastInsets1.top),
                            Math.min(firstInsets.right, lastInsets1.right),
                            Math.min(firstInsets.bottom, lastInsets1.bottom)
                    );
                    final Insets startInsets = startInsetsIntermediate;

                    final Insets endInsetsIntermediate = Insets.of(
                            Math.max(lastInsets1.left, firstInsets.left),
                            Math.max(lastInsets1.top, firstInsets.top),
                            Math.max(lastInsets1.right, firstInsets.right),
                            Math.max(lastInsets1.bottom, firstInsets.bottom)
                    );
                    final Insets endInsets = endInsetsIntermediate;

                    final InsetsTransition transition = new InsetsTransition(startInsets, endInsets, (byte) 23);

                    // Dispatch onPrepare to the insets animation
                    InsetsAnimationImpl.dispatchOnPrepare(v, animation, newInsets, false);

                    // The update listener receives both the new insets and the starting snapshot,
                    // so that it can interpolate between them.
                    anim.addUpdateListener(new InsetsUpdateListener(animation, newInsets, firstLastInsetsSnapshot, typesToAnimate, v));
                    anim.addListener(new ViewAnimatorListener(animation, v));

                    final InsetsAnimationHolder holder = new InsetsAnimationHolder(v, animation, transition, anim);

                    // The same listener is registered for pre-draw and for attach-state events on
                    // the view.
                    PreDrawListener preDrawListener = new PreDrawListener(v, holder);
                    v.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
                    v.addOnAttachStateChangeListener(preDrawListener);

                    // The new insets become the baseline before dispatch, so the next call
                    // compares against them rather than the animation's start.
                    this.lastInsets = newInsets;
                    if (v.getTag(R.id.tag_on_apply_window_listener) != null) {
                    } else {
                        return v.onApplyWindowInsets(insets);
                    }

                }
            }
        }
        // This is reached from every tagged path, which returns the platform insets untouched.
        return insets;
    }
}
