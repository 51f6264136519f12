package unnamed;

/**
 * androidx.compose.ui.layout.Ruler: a line a layout can provide for its descendants to place
 * against. No layout here provides ruler values, so where one is read it takes the default.
 */
public class k51 {
    /** PlacementScope.current(ruler, defaultValue): the value provided above the scope, else the default. */
    public float current(f82 scope, float defaultValue) {
        return defaultValue;
    }
}
