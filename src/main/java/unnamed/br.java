/*
 * Reads single keys from a camera2 CameraCharacteristics; g hands the key straight to
 * CameraCharacteristics.get, which returns null for a key the camera does not report.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** A camera's characteristics (CameraCharacteristicsCompat); g reads one key. */
public final class br implements uv {
    public final CameraCharacteristics characteristics;

    public br(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public final Object g(CameraCharacteristics.Key key) {
        return this.characteristics.get(key);
    }
}
