/*
 * Draws a filled background in a shape behind the node's content and reports the shape in its
 * semantics. A rectangle is drawn directly. Any other shape has its outline cached against the
 * canvas size, layout direction and shape, and the outline is recomputed only when one of these
 * changes. In both cases, content is drawn after the background.
 */
package unnamed;

import kotlin.reflect.KProperty;

public final class ShapeBackgroundNode extends State implements DrawNode, ObservingNode, SemanticsProvider {
    public Shape painter;

    public float alpha;
    /**
     * Holds the packed fill color: it is compared with transparent black and passed as the color
     * to the draw calls.
     */
    public long size;
    public ShapeOutline pendingPainter;
    public long cachedSize;
    public LayoutDirection cachedLayoutDirection;
    public ShapeOutline cachedPainter;
    public Shape cachedPainterSource;

    @Override
    public final boolean hasRelayoutBoundary() {
        return false;
    }

    @Override
    public final void applySemantics(SemanticsConfig config) {
        SemanticsHelpers.setShape(config, this.painter);
        KProperty property = SemanticsHelpers.PROPERTIES[2];
        OutlineProvider outlineProvider = new OutlineProvider(this, (byte) 0);
        SemanticsKey key = SemanticsKeys.OUTLINE;
        config.set(key, outlineProvider);
    }

    @Override
    public final void resetCache() {
        // Replaces the cached size with a fixed constant and clears the other keys. With the shape
        // key cleared, the next non-rectangle draw recomputes the outline. A remeasure is then
        // scheduled.
        this.cachedSize = 9205357640488583168L;
        this.cachedLayoutDirection = null;
        this.cachedPainter = null;
        this.cachedPainterSource = null;
        CompatUtilsKt.scheduleRemeasure(this);
    }

    @Override
    public final void draw(NodeDrawScope drawScope) {
        DrawingScope canvas = drawScope.scope;
        ShapeOutline painter;
        if (this.painter == ComposeHolderJ.RECTANGLE) {
            // Fully transparent fills are skipped, but content is still drawn.
            if (!ColorValues.equal(this.size, MiscUtils.color(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.DEFAULT))) {
                DrawingScope.drawRect(drawScope, this.size, 0L, 0L, 126);
            }
        } else {
            if (!SizeValues.equal(canvas.getSize(), this.cachedSize) || drawScope.getLayoutDirection() != this.cachedLayoutDirection || !ObjectUtils.areEqual(this.cachedPainterSource, this.painter)) {
                // The outline task runs under read observation, so the state it reads is tracked;
                // the outline it leaves in pendingPainter is taken and that field cleared.
                ContactRowRenderer.observeReads(this, new OutlineTask(this, drawScope, (byte) 8));
                painter = this.pendingPainter;
                this.pendingPainter = null;
            } else {
                painter = this.cachedPainter;
                painter.getClass();
            }
            // Stores the outline together with all three keys it was built for.
            this.cachedPainter = painter;
            this.cachedSize = canvas.getSize();
            this.cachedLayoutDirection = drawScope.getLayoutDirection();
            this.cachedPainterSource = this.painter;
            painter.getClass();
            if (!ColorValues.equal(this.size, MiscUtils.color(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.DEFAULT))) {
                InteropUtils.drawShape(drawScope, painter, this.size);
            }
        }
        drawScope.drawContent();
    }
}
