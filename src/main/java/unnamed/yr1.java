/*
 * Holds a pair of insets values, a lower and an upper bound, set once by the constructor and read
 * back through getters.
 */
package unnamed;

/** WindowInsetsAnimationCompat.BoundsCompat: the insets an animation goes between. */
public final class yr1 {
    public final ha1 lowerBound;
    public final ha1 upperBound;

    public yr1(ha1 lowerBound, ha1 upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public final ha1 getLowerBound() {
        return lowerBound;
    }

    public final ha1 getUpperBound() {
        return upperBound;
    }
}
