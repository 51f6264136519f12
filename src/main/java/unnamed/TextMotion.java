/*
 * Immutable pair of a linearity code and a subpixel flag, with two shared presets that toString
 * names.
 */
package unnamed;

public final class TextMotion {
    public final boolean subpixel;
    public final int linearity;

    public static final TextMotion STATIC;
    public static final TextMotion ANIMATED;

    public TextMotion(int linearity, boolean subpixel) {
        this.linearity = linearity;
        this.subpixel = subpixel;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof TextMotion)) {
            return false;
        } else {
            TextMotion motion = (TextMotion) other;
            return this.linearity == motion.linearity && this.subpixel == motion.subpixel;
        }
    }

    @Override
    public final int hashCode() {
        // Example: STATIC gives 1237 (for false) + 2*31 = 1299.
        return Boolean.hashCode(this.subpixel) + Integer.hashCode(this.linearity) * 31;
    }

    @Override
    public final String toString() {
        String text;
        // Comparison is by value, so a separately built TextMotion(2, false) also prints as
        // TextMotion.Static.
        if(equals(STATIC)) {
            text = "TextMotion.Static";
        } else if(equals(ANIMATED)) {
            text = "TextMotion.Animated";
        } else {
            // Any pair matching neither preset prints as Invalid, though it still compares by
            // value.
            text = "Invalid";
        }

        return text;
    }

    static {
        STATIC = new TextMotion(2, false);
        ANIMATED = new TextMotion(1, true);
    }
}
