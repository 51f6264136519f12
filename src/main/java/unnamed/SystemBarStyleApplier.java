/*
 * Lays the window out edge to edge with transparent system bars, and sets the bar icon appearance
 * through a controller chosen by SDK level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarStyleApplier extends EdgeToEdgeBase {
    public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarVisible, boolean navigationBarVisible) {
        MathUtil.setDecorFits(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        // API 35 and up, 30 to 34, and older each get their own controller type.
        ChunkFlags insetsController = Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window) : (Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window) : new WindowChrome(window));
        // A visible bar gets the non-light appearance, while passing false requests light bars.
        insetsController.setLightStatusBars(!statusBarVisible);
        insetsController.setLightNavigationBars(!navigationBarVisible);
    }
}
