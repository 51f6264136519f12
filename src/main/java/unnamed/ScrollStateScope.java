package unnamed;

/** DefaultScrollableState's scroll scope: each delta goes to the state's onDelta function. */
public final class ScrollStateScope implements ScrollSession {
    public final ScrollableState state;

    public ScrollStateScope(ScrollableState state) {
        this.state = state;
    }

    @Override
    public float scrollBy(float pixels) {
        if (Float.isNaN(pixels)) {
            return 0f;
        }
        return ((Number) state.source.invoke(Float.valueOf(pixels))).floatValue();
    }
}
