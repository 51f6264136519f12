package unnamed;

/** An animated scroll: the scrolling logic it dispatches its steps through. */
public final class AnimatableHolder {
    public final ScrollScale scrollerState;

    public AnimatableHolder(ScrollScale scrollerState) {
        this.scrollerState = scrollerState;
    }
}
