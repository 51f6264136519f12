package unnamed;

/**
 * androidx.compose.ui.graphics.SimpleGraphicsLayerModifier: the layer properties a graphicsLayer(...)
 * node writes into its LayerScope (DispatchFunction kind 5).
 */
public final class LayerModifierNode extends rr1 {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float shadowElevation;
    public float cameraDistance = 8f;
    public long transformOrigin = Offset.pack(0.5f, 0.5f);
    public Shape shape;
    public boolean clip;
    public long ambientShadowColor = 0xFF00000000000000L;
    public long spotShadowColor = 0xFF00000000000000L;
    public byte compositingMode;
    public LayerEffect layerEffect;
}
