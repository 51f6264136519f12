/*
 * Extends WindowInsetsBase with three inset values that ha1.c converts from the wrapped platform
 * insets on first request and that are cached in fields afterwards. inset delegates to the
 * platform object's inset and wraps the result with ai3.c.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsHolder extends WindowInsetsBase {
    public ha1 systemGestureInsets = null;
    public ha1 mandatoryGestureInsets = null;
    public ha1 tappableInsets = null;

    public WindowInsetsHolder(ai3 windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    /**
     * A holder built this way starts with all three caches null, so it converts its own values on
     * first use.
     */
    public WindowInsetsHolder(ai3 windowInsetsCompat, WindowInsetsHolder other) {
        super(windowInsetsCompat, other);
    }

    @Override
    public ai3 inset(
            int left,
            int top,
            int right,
            int bottom) {
        return ai3.c(
                platformInsets.inset(left, top, right, bottom), null);
    }

    @Override
    public ha1 getMandatorySystemGestureInsets() {
        // Null means not yet converted; each getter fills its field once and then returns that
        // same object.
        if (mandatoryGestureInsets == null) {
            mandatoryGestureInsets =
                    ha1.c(platformInsets.getMandatorySystemGestureInsets());
        }
        return mandatoryGestureInsets;
    }

    @Override
    public ha1 getSystemGestureInsets() {
        if (systemGestureInsets == null) {
            systemGestureInsets =
                    ha1.c(platformInsets.getSystemGestureInsets());
        }
        return systemGestureInsets;
    }

    @Override
    public ha1 getTappableElementInsets() {
        if (tappableInsets == null) {
            tappableInsets = ha1.c(platformInsets.getTappableElementInsets());
        }
        return tappableInsets;
    }

}
