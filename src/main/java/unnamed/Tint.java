/*
 * Holds the selection handle and highlight background colours as packed longs, with value equality
 * so instances with the same two colours compare equal.
 */
package unnamed;

/** androidx.compose.foundation.text.selection.TextSelectionColors. */
public final class Tint {
    public final long handleColor;
    public final long backgroundColor;

    public Tint(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Tint && ((Tint) other).handleColor == handleColor
                && ((Tint) other).backgroundColor == backgroundColor;
    }

    @Override
    public int hashCode() {
        // Mixes both colours with the usual 31 multiplier, matching the two fields equals
        // compares.
        return Long.hashCode(handleColor) * 31 + Long.hashCode(backgroundColor);
    }
}
