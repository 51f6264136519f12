package unnamed;

/** Density under its short name: b() is the density, o() the font scale. */
public interface cg0 extends DensityScale {
    float b();

    float o();

    @Override
    default float getDensity() {
        return b();
    }

    @Override
    default float getFontScale() {
        return o();
    }
}
