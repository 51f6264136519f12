package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * androidx.activity's EdgeToEdgeImpl base with EdgeToEdgeApi28 folded in: the bars set up by
 * the API-level subclasses, and the layout put into the display cutout's short edges.
 */
public class EdgeToEdgeBase {
    public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
    }

    /** adjustLayoutInDisplayCutoutMode. */
    public void apply(Window window) {
        if (Build.VERSION.SDK_INT >= 28) {
            window.getAttributes().layoutInDisplayCutoutMode = 1;
        }
    }
}
