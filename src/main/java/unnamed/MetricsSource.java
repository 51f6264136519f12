package unnamed;

/** androidx.compose.ui.unit.Density: pixels per dp, and the font scale. */
public interface MetricsSource {
    float getDensity();

    float getFontScale();
}
