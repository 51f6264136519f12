/*
 * Density scale with density and font scale both fixed at 1.0.
 */
package unnamed;

public final class UnitScale implements DensityScale {
    @Override
    public final float getFontScale() {
        return 1.0f;
    }

    @Override
    public final float getDensity() {
        return 1.0f;
    }
}
