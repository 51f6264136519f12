package unnamed;

import android.graphics.Canvas;

/** ContentDrawScope under its short name: a() is drawContent(), U the canvas draw scope (itself). */
public final class eg1 extends NodeDrawScope {
    public final ez U;

    public eg1(Canvas canvas, CoordinatorNode coordinator, Runnable content) {
        super(canvas, coordinator, content);
        this.U = this;
    }

    public void a() {
        drawContent();
    }
}
