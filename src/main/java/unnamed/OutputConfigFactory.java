package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

/** OutputConfiguration for an image reader output of format and size (API 35). */
public final class OutputConfigFactory {
    private OutputConfigFactory() {
    }

    public static OutputConfiguration create(int format, Size size) {
        return new OutputConfiguration(format, size);
    }
}
