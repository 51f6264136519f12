package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Reads one camera characteristic by key. */
public interface Lookup {
    Object get(CameraCharacteristics.Key key);
}
