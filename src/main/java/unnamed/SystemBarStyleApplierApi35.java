package unnamed;

import android.view.View;
import android.view.Window;

/** EdgeToEdgeApi35: as API 30, and the navigation bar gets no contrast scrim. */
public final class SystemBarStyleApplierApi35 extends SystemBarStyleApplierApi30 {
    @Override
    public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarVisible, boolean navigationBarVisible) {
        super.apply(statusBarStyle, navigationBarStyle, window, view, statusBarVisible, navigationBarVisible);
        window.setNavigationBarContrastEnforced(false);
    }
}
