/*
 * A stage whose apply does nothing except call slots.advance(); NO_OP is the single shared
 * instance, built with arguments 0, 0 and 3.
 */
package unnamed;

public final class NoOpStage extends BaseNode {
    public static final NoOpStage NO_OP;

    @Override
    public final void apply(ActionContext context, Snapshot applier, ValueProvider slots, Metadata dispatcher, Callback2 rememberManager) {
        slots.advance();
    }

    public NoOpStage(int width, int height, int color) {
        super(width, height, color);
    }

    static {
        NoOpStage instance = new NoOpStage(0, 0, 3);
        NO_OP = instance;
    }
}
