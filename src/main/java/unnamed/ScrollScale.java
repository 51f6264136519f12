/*
 * Maps between one float along the chosen axis and a packed Offset whose other component is zero.
 */
package unnamed;

/** ScrollingLogic: one axis, maybe reversed; dispatchScroll scrolls the scope and returns what it consumed. */
public final class ScrollScale {
    public final boolean vertical;
    public final boolean reverseDirection;
    public final ScrollSession scrollScope;

    public ScrollScale(boolean vertical, boolean reverseDirection, ScrollSession scrollScope) {
        this.vertical = vertical;
        this.reverseDirection = reverseDirection;
        this.scrollScope = scrollScope;
    }

    public float reverse(float value) {
        return reverseDirection ? -value : value;
    }

    /**
     * E.g. vertical, 5f gives Offset(0, 5); horizontal gives Offset(5, 0).
     */
    public long toOffset(float value) {
        return vertical ? Offset.pack(0f, value) : Offset.pack(value, 0f);
    }

    public float toFloat(long offset) {
        return vertical ? Offset.y(offset) : Offset.x(offset);
    }

    /**
     * Uses the scope argument, not the field: horizontal delta (12, 7) scrolls 12, and consuming
     * 10 returns (10, 0).
     */
    public long dispatchScroll(ScrollSession scope, long delta, int source) {
        return toOffset(scope.scrollBy(toFloat(delta)));
    }
}
