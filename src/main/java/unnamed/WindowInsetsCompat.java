package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** WindowInsetsCompat as the insets animation code names it; impl is the implementation (a). */
public class WindowInsetsCompat extends ai3 {
    public final InsetsHolder impl;

    public WindowInsetsCompat(WindowInsets insets) {
        super(insets);
        this.impl = a;
    }

    public WindowInsetsCompat(ai3 other) {
        super(other);
        this.impl = a;
    }

    /** toWindowInsetsCompat(insets, view): with the view's root insets when it is attached. */
    public static WindowInsetsCompat wrap(WindowInsets insets, View view) {
        WindowInsetsCompat result = new WindowInsetsCompat(insets);
        if (view != null && view.isAttachedToWindow()) {
            WindowInsets root = view.getRootWindowInsets();
            result.a.setRootInsets(root != null ? new ai3(root) : null);
            result.a.onViewAttached(view.getRootView());
        }
        return result;
    }
}
