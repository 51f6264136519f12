/*
 * Immutable value holding a density and a font scale, returned by b and o, with equality and
 * hashing over both floats.
 */
package unnamed;

public final class DensityImpl implements cg0 {

    public final float density;

    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final float b() {
        return this.density;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityImpl)) {
            return false;
        }
        DensityImpl densityImpl = (DensityImpl) obj;
        // Float.compare makes NaN equal NaN and 0.0 differ from -0.0.
        if (Float.compare(this.density, densityImpl.density) != 0) {
            return false;
        }
        return Float.compare(this.fontScale, densityImpl.fontScale) == 0;
    }

    /**
     * Float.hashCode uses the same bit-level equality as Float.compare, so the hash agrees with
     * equals.
     */
    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale) + (Float.hashCode(this.density) * 31);
    }

    @Override
    public final float o() {
        return this.fontScale;
    }

    public final String toString() {
        return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ')';
    }
}
