package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

/**
 * Applies the system bar styles to the activity's window for the current dark mode; run at
 * start and again whenever the helper view sees a configuration change.
 */
public final class EdgeToEdgeRunnable implements Runnable {
    public final SystemBarStyleApplier applier;
    public final BarStyle statusBarStyle;
    public final BarStyle navigationBarStyle;
    public final Activity activity;
    public final View view;

    public EdgeToEdgeRunnable(SystemBarStyleApplier applier, BarStyle statusBarStyle, BarStyle navigationBarStyle,
            Activity activity, View view) {
        this.applier = applier;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        Resources resources = this.view.getResources();
        boolean statusDark = (Boolean) this.statusBarStyle.detectDarkMode.invoke(resources);
        boolean navigationDark = (Boolean) this.navigationBarStyle.detectDarkMode.invoke(resources);
        this.applier.apply(this.statusBarStyle, this.navigationBarStyle, this.activity.getWindow(), this.view,
                statusDark, navigationDark);
    }
}
