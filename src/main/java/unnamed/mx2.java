package unnamed;

import android.os.Build;

/** StylusHandwriting support: a is whether the platform can start stylus handwriting (API 34+). */
public final class mx2 {
    public static final boolean a = Build.VERSION.SDK_INT >= 34;

    private mx2() {
    }
}
