/*
 * Wraps a view's root window insets, or returns null when there are none, then points the
 * wrapper's inner object at the wrapper and at the view's root.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** ViewCompat.getRootWindowInsets. */
public final class RootInsets {
    private RootInsets() {
    }

    public static WindowInsetsCompat get(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        if (insets == null) {
            return null;
        }
        WindowInsetsCompat result = new WindowInsetsCompat(insets);
        result.a.setRootInsets(result);
        result.a.onViewAttached(view.getRootView());
        return result;
    }
}
