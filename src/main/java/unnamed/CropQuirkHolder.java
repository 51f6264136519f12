package unnamed;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

/** Kind 0: the device's ExtraCroppingQuirk, or null when the device has none. */
public final class CropQuirkHolder {
    public final Object quirk;
    public final byte kind;

    public CropQuirkHolder(byte kind) {
        this.kind = kind;
        this.quirk = ExtraCroppingQuirk.load() ? new ExtraCroppingQuirk() : null;
    }
}
