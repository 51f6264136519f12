/*
 * Switches the status and navigation bars between light and dark icon styles on a window. Each
 * setter changes both the decor view's system UI visibility flag and the appearance bit of the
 * window's insets controller, so the two always agree.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/** WindowInsetsControllerCompat.Impl30: light bars through the platform's insets controller. */
public class InsetsControllerApi30 extends ChunkFlags {
    public final Window window;
    public final WindowInsetsController controller;

    public InsetsControllerApi30(Window window) {
        this.window = window;
        // Read once at construction, and reused by every later call on this window.
        this.controller = window.getInsetsController();
    }

    @Override
    public void setLightStatusBars(boolean isLight) {
        if (isLight) {
            setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        } else {
            unsetSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // An appearance of 0 with the light-status mask clears only that bit and leaves the
            // other appearance bits unchanged.
            controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
    }

    @Override
    public void setLightNavigationBars(boolean isLight) {
        if (isLight) {
            setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        } else {
            unsetSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        }
    }

    public final void setSystemUiFlag(int flag) {
        View decorView = window.getDecorView();
        // Read, modify, write: OR adds the flag and keeps the others, so current bits 0x10 with
        // flag 0x2000 give 0x2010.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flag);
    }

    public final void unsetSystemUiFlag(int flag) {
        View decorView = window.getDecorView();
        // AND with the complement clears only the given flag.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flag);
    }
}
