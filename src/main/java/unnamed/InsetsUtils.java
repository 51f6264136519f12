/*
 * Ends an insets animation by sending the end event to the view's callback and to the callbacks of
 * all its descendants.
 */
package unnamed;

import android.view.View;

/** WindowInsetsAnimationCompat.Impl21's end dispatch. */
public final class InsetsUtils {
    private InsetsUtils() {
    }

    public static void finishAnimation(InsetsAnimation animation, View view) {
        InsetsAnimationImpl.dispatchOnEnd(view, animation);
    }
}
