/*
 * Sets light or dark status and navigation bar icons through the window's insets controller alone,
 * and leaves the decor view's system UI flags untouched.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/** WindowInsetsControllerCompat.Impl35: light bars through the insets controller only. */
public final class InsetsControllerApi35 extends InsetsControllerApi30 {
    public InsetsControllerApi35(Window window) {
        super(window);
    }

    @Override
    public final void setLightStatusBars(boolean isLight) {
        // The mask limits the change to that one appearance bit; a value of 0 clears it.
        controller.setSystemBarsAppearance(isLight ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    @Override
    public final void setLightNavigationBars(boolean isLight) {
        controller.setSystemBarsAppearance(isLight ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
