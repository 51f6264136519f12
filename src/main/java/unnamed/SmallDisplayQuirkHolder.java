package unnamed;

import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

/** Kind 20: the device's SmallDisplaySizeQuirk, or null when the device has none. */
public final class SmallDisplayQuirkHolder {
    public final Object quirk;
    public final byte kind;

    public SmallDisplayQuirkHolder(byte kind) {
        this.kind = kind;
        this.quirk = SmallDisplaySizeQuirk.load() ? new SmallDisplaySizeQuirk() : null;
    }
}
