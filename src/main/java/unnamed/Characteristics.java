/*
 * Wraps one CameraCharacteristics and implements Lookup by forwarding each key to it. get returns
 * what the platform reports, which is null for keys this camera does not provide.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** CameraCharacteristicsCompat: the characteristics of one camera, read by key. */
public class Characteristics implements Lookup {
    public final CameraCharacteristics characteristics;

    public Characteristics(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    @Override
    public Object get(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
