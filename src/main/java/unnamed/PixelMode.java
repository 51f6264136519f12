package unnamed;

/** A sensor pixel mode an output uses (CameraMetadata.SENSOR_PIXEL_MODE_*). */
public final class PixelMode {
    public final int value;

    public PixelMode(int value) {
        this.value = value;
    }
}
