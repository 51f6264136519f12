package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** EdgeToEdgeApi30: from API 30 the content is drawn into every display cutout. */
public class SystemBarStyleApplierApi30 extends SystemBarStyleApplier {
    @Override
    public void apply(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
