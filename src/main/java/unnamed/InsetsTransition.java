/*
 * Holds the lower and upper insets an insets animation moves between, and turns them into the
 * bounds value that start callbacks receive.
 */
package unnamed;

/** The bounds an insets animation goes between (WindowInsetsAnimationCompat.BoundsCompat). */
public final class InsetsTransition {
    public final Insets lower;
    public final Insets upper;
    public final byte kind;

    public InsetsTransition(Insets lower, Insets upper, byte kind) {
        this.lower = lower;
        this.upper = upper;
        this.kind = kind;
    }

    /**
     * Copies each side of both insets, lower first.
     */
    public yr1 toBounds() {
        return new yr1(ha1.of(lower.left, lower.top, lower.right, lower.bottom),
                ha1.of(upper.left, upper.top, upper.right, upper.bottom));
    }
}
