/*
 * Wraps an int template value, with equality and hash based only on that value.
 */
package unnamed;

/** camera-pipe's RequestTemplate: a CameraDevice template type (e.g. 1 preview, 3 record). */
public final class ExposureConfig {
    public final int value;

    public ExposureConfig(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExposureConfig && ((ExposureConfig) other).value == value;
    }

    @Override
    public int hashCode() {
        // The value serves as the hash, matching equals: two instances holding 3 are equal and
        // hash alike.
        return value;
    }

    @Override
    public String toString() {
        return "RequestTemplate(value=" + value + ")";
    }
}
