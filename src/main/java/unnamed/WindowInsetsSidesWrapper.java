/*
 * Wraps another insets source, reporting its top, left and right but always reporting bottom as 0.
 * Equality and hashing go by the delegate alone, and the text form names the delegate with the
 * list of sides.
 */
package unnamed;

public final class WindowInsetsSidesWrapper implements Insets2 {
    public final InsetsValues delegate;

    public WindowInsetsSidesWrapper(InsetsValues delegate) {
        this.delegate = delegate;
    }

    /**
     * Top is always passed through from the delegate.
     */
    public final int getTop(MetricsSource metricsSource) {
        return this.delegate.getTop(metricsSource);
    }

    public final int getBottom(MetricsSource metricsSource) {
        return 0;
    }

    public final int getLeft(MetricsSource metricsSource, LayoutDirection layoutDirection) {
        // Both masks are nonzero: 31 & 4 is 4 for left-to-right and 31 & 1 is 1 otherwise, so left
        // is always taken from the delegate.
        return (31 & (layoutDirection == LayoutDirection.Ltr ? 4 : 1)) != 0 ? this.delegate.getLeft(metricsSource, layoutDirection) : 0;
    }

    public final int getRight(MetricsSource metricsSource, LayoutDirection layoutDirection) {
        // Likewise 31 & 8 is 8 and 31 & 2 is 2, so right always comes from the delegate.
        return (31 & (layoutDirection == LayoutDirection.Ltr ? 8 : 2)) != 0 ? this.delegate.getRight(metricsSource, layoutDirection) : 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsSidesWrapper)) {
            return false;
        }
        return this.delegate.equals(((WindowInsetsSidesWrapper) obj).delegate);
    }

    public final int hashCode() {
        // For a delegate hash of 2, this gives 2 * 31 + 31 = 93.
        return this.delegate.hashCode() * 31 + 31;
    }

    public final String toString() {
        StringBuilder buff = new StringBuilder();
        ShapeOutline.appendSide(buff, "Start");
        ShapeOutline.appendSide(buff, "Left");
        ShapeOutline.appendSide(buff, "Top");
        ShapeOutline.appendSide(buff, "End");
        ShapeOutline.appendSide(buff, "Right");
        String sides = MathUtils.join("WindowInsetsSides(", buff.toString(), ")");
        return "(" + this.delegate + " only " + sides + ")";
    }
}
