package unnamed;

/** androidx.compose.ui.unit.Density as the cross-axis alignment code names it. */
public interface Density extends cg0 {
}
