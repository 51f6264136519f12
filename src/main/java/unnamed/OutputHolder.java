/*
 * Boxes one camera2 OutputConfiguration in a public final field that the constructor sets once.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

/** A camera2 OutputConfiguration made by MiscDispatcher.createConfiguration. */
public final class OutputHolder {
    public final OutputConfiguration configuration;

    public OutputHolder(OutputConfiguration configuration) {
        this.configuration = configuration;
    }
}
