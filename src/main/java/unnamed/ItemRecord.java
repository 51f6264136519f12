package unnamed;

/** The change AnimatedContent is making: from initialState to targetState, in its scope. */
public final class ItemRecord {
    public final ListItemState scope;
    public final Object initialState;
    public final Object targetState;

    public ItemRecord(ListItemState scope, Object initialState, Object targetState) {
        this.scope = scope;
        this.initialState = initialState;
        this.targetState = targetState;
    }
}
