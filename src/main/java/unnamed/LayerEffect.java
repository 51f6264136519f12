package unnamed;

/** androidx.compose.ui.graphics.RenderEffect: an effect drawn over a graphics layer. */
public abstract class LayerEffect {
}
