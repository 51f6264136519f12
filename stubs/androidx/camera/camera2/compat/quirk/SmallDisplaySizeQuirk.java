package androidx.camera.camera2.compat.quirk;

import android.util.Size;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for CameraX's SmallDisplaySizeQuirk (phones that report too small a display). The
 * stand-in host is none of them: the model map is empty and the quirk is never loaded.
 */
public final class SmallDisplaySizeQuirk {
    /** Display size by upper-case Build.MODEL. */
    public static final Map<String, Size> a = Collections.emptyMap();

    public static boolean load() {
        return false;
    }
}
