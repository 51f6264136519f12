package androidx.camera.camera2.compat.quirk;

import android.util.Size;

/**
 * Stand-in for CameraX's ExtraCroppingQuirk (device quirk of a few Samsung phones). The stand-in
 * camera has no such device quirk: it is never loaded and has no verified sizes.
 */
public final class ExtraCroppingQuirk {
    public static boolean load() {
        return false;
    }

    /** The verified resolution for a surface config type; none on the stand-in camera. */
    public static Size b(Object configType) {
        return null;
    }
}
