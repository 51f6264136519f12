/*
 * Holds a single shared node whose apply runs the action in slot 0 of the context with the input
 * in slot 1.
 */
package unnamed;

public final class StartSessionNode extends BaseNode {
    public static final StartSessionNode INSTANCE = new StartSessionNode(0, 2, 1);

    /**
     * A value of the wrong type in either slot fails with ClassCastException.
     */
    @Override
    public final void apply(ActionContext actionContext, Snapshot snapshot, ValueProvider valueProvider, Metadata metadata, Callback2 callback2) {
        ((ChannelAction) actionContext.getObject(0)).invoke((ActionInput) actionContext.getObject(1));
    }

    public StartSessionNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
