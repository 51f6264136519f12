/*
 * Draw callback that, when the condition handler returns true, passes the scope, layer settings
 * and draw block to LayerDrawer.draw, mirrored horizontally if requested. When the condition is
 * false nothing is drawn. It always returns ha3.a.
 */
package unnamed;

public final class LayerDrawAction implements ChannelAction {
    public final ClickHandler condition;
    public final boolean useLayer;
    public final LayerSettings drawerFactory;
    public final DrawBlock callback;

    public LayerDrawAction(ClickHandler condition, boolean useLayer, LayerSettings settings, DrawBlock block) {
        this.condition = condition;
        this.useLayer = useLayer;
        this.drawerFactory = settings;
        this.callback = block;
    }

    @Override
    public final Object invoke(Object arg) {
        eg1 scope = (eg1) arg;
        // scope.a() runs before the condition is checked, whether or not anything is drawn.
        scope.a();
        ez drawContext = scope.U;
        if (((Boolean) this.condition.invoke()).booleanValue()) {
            boolean mirrored = this.useLayer;
            LayerSettings settings = this.drawerFactory;
            DrawBlock block = this.callback;
            // When useLayer is true, drawing goes through the flipped transform below. When it is
            // false, drawing happens without any transform.
            if (mirrored) {
                // Draw horizontally flipped around the current size
                long size = drawContext.a0();
                CanvasRecorder recorder = drawContext.V;
                // The size from before the transform is kept and passed with the recorder to
                // MathUtils.restore in finally. That call runs even when drawing throws.
                long previousSize = recorder.getSize();
                recorder.getCanvas().save();
                try {
                    CanvasImpl transform = (CanvasImpl) recorder.transform;
                    transform.scale(-1.0f, 1.0f, size);
                    LayerDrawer.draw(scope, settings, block);
                } finally {
                    MathUtils.restore(recorder, previousSize);
                }
            } else {
                LayerDrawer.draw(scope, settings, block);
            }
        }
        return ha3.a;
    }
}
