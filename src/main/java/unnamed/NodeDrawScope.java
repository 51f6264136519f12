package unnamed;

import android.graphics.Canvas;

/**
 * androidx.compose.ui.graphics.drawscope.ContentDrawScope as a draw node gets it: a draw scope
 * over its coordinator's size whose drawContent() draws what lies inside the node. scope is the
 * scope itself (the canvas draw scope the node draws with).
 */
public class NodeDrawScope extends ez {
    public final DrawingScope scope;
    public final CoordinatorNode coordinator;
    private final Runnable content;

    public NodeDrawScope(Canvas canvas, CoordinatorNode coordinator, Runnable content) {
        super(new CanvasRecorder(new DrawCanvas(canvas), Offset.pack(coordinator.width, coordinator.height)),
                coordinator.layoutNode.density, coordinator.getLayoutDirection());
        this.scope = this;
        this.coordinator = coordinator;
        this.content = content;
    }

    public final void drawContent() {
        content.run();
    }
}
