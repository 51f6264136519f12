/*
 * Reads four objects from the action context and resolves the existing content state with the key
 * at index 2, then throws an illegal-state error.
 */
package unnamed;

public final class MovableContentFixup extends BaseNode {
    /**
     * The default instance declares zero ints, four objects and flags 1, which covers the four
     * objects read at indices 0 to 3.
     */
    public static final MovableContentFixup DEFAULT_INSTANCE = new MovableContentFixup(0, 4, 1);

    public MovableContentFixup(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }

    @Override
    public final void apply(ActionContext actionContext, Snapshot snapshot,
                            ValueProvider valueProvider,
                            Metadata metadata, Callback2 callback2) {
        final ContentSlot contentSlot = (ContentSlot) actionContext.get(0);
        final ContentState existing = (ContentState) actionContext.get(1);
        final ContentKey localToPaste = (ContentKey) actionContext.get(2);
        final ContentKey from = (ContentKey) actionContext.get(3);

        existing.resolve((ContentKey) localToPaste);
        throw MathUtils.illegalState("Could not resolve state for movable content");
    }
}
