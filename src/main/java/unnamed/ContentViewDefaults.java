package unnamed;

import android.view.ViewGroup;

/** ComponentActivity.setContent's layout params (wrap content, as androidx.activity.compose uses). */
public final class ContentViewDefaults {
    public static final ViewGroup.LayoutParams layoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ContentViewDefaults() {
    }
}
