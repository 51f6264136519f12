package unnamed;

/** The graphics layer a drawing would go into; this renderer has no layers, so it holds nothing. */
public final class LayerSettings {
}
