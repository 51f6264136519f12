package unnamed;

/** TextFieldScrollerPosition: the scroll offset and its maximum (DispatchFunction kind 17 scrolls by a delta within them). */
public final class ScrollBounds {
    public final FloatState offset;
    public final FloatState maxOffset;

    public ScrollBounds(FloatState offset, FloatState maxOffset) {
        this.offset = offset;
        this.maxOffset = maxOffset;
    }
}
