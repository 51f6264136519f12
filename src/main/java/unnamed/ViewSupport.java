package unnamed;

import android.os.Build;

/** ViewCompat's static state: the platform level the insets code checks. */
public final class ViewSupport {
    public static final int VERSION = Build.VERSION.SDK_INT;

    private ViewSupport() {
    }
}
