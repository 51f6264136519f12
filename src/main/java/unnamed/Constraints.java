/*
 * Packs layout bounds into one long and reads them back. pack checks its arguments, clamps them
 * and stores them; create and copy fill in the masked arguments first, from defaults or from an
 * existing value. The getters unpack the fields. constrain, offset and loosen read through the
 * getters and repack through pack, so each value they build passes the same checks and clamping.
 */
package unnamed;

/**
 * androidx.compose.ui.unit.Constraints: min/max width and height packed in one long, 16 bits
 * each (min width, max width, min height, max height from the low bits up). A max of 0xFFFF means
 * unbounded (Integer.MAX_VALUE); sizes are capped at 65534 px.
 */
public final class Constraints {
    public static final int Infinity = Integer.MAX_VALUE;
    /**
     * The largest stored size, one below 0xFFFF, so a real size never reads back as the unbounded
     * marker.
     */
    private static final int MAX = 0xFFFE;

    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    private static long packMax(int v) {
        // Maps Infinity to 0xFFFF and clamps other values into 0..65534: -5 becomes 0 and 70000
        // becomes 65534.
        return v == Infinity ? 0xFFFF : Math.min(Math.max(v, 0), MAX);
    }

    private static int unpackMax(long bits) {
        // Only the 0xFFFF marker turns back into Infinity; every other field value is returned as
        // stored.
        return bits == 0xFFFF ? Infinity : (int) bits;
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // The check runs on the raw values before any clamping, so pack(70000, 80000, 0, 0) passes
        // and stores both widths as 65534.
        if (maxWidth < minWidth || maxHeight < minHeight || minWidth < 0 || minHeight < 0) {
            throw new IllegalArgumentException("maxWidth(" + maxWidth + ") and maxHeight(" + maxHeight
                    + ") must be >= than minWidth(" + minWidth + ") and minHeight(" + minHeight + ")");
        }
        // A min of Infinity is stored as 65534, so getMinWidth and getMinHeight never return
        // Infinity.
        long minW = Math.min(minWidth == Infinity ? MAX : minWidth, MAX);
        long minH = Math.min(minHeight == Infinity ? MAX : minHeight, MAX);
        // Example: pack(10, 100, 0, Infinity) stores 10 in bits 0-15, 100 in bits 16-31, 0 in bits
        // 32-47 and 0xFFFF in bits 48-63, which sets the sign bit of the long.
        return minW | (packMax(maxWidth) << 16) | (minH << 32) | (packMax(maxHeight) << 48);
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) with the masked arguments at their defaults. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        // Mask bits 1, 2, 4 and 8 select minWidth, maxWidth, minHeight and maxHeight. A mask of 15
        // yields pack(0, Infinity, 0, Infinity).
        if ((mask & 1) != 0) {
            minWidth = 0;
        }
        if ((mask & 2) != 0) {
            maxWidth = Infinity;
        }
        if ((mask & 4) != 0) {
            minHeight = 0;
        }
        if ((mask & 8) != 0) {
            maxHeight = Infinity;
        }
        return pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long fixed(int width, int height) {
        return pack(width, width, height, height);
    }

    public static int getMinWidth(long c) {
        return (int) (c & 0xFFFF);
    }

    public static int getMaxWidth(long c) {
        // The unsigned shift together with the mask keeps a set sign bit from spreading into the
        // field that is read.
        return unpackMax((c >>> 16) & 0xFFFF);
    }

    public static int getMinHeight(long c) {
        return (int) ((c >>> 32) & 0xFFFF);
    }

    public static int getMaxHeight(long c) {
        return unpackMax((c >>> 48) & 0xFFFF);
    }

    public static boolean hasBoundedWidth(long c) {
        return getMaxWidth(c) != Infinity;
    }

    public static boolean hasBoundedHeight(long c) {
        return getMaxHeight(c) != Infinity;
    }

    public static boolean hasFixedWidth(long c) {
        // A min is at most 65534, so an unbounded max is never counted as fixed.
        return getMinWidth(c) == getMaxWidth(c);
    }

    public static boolean hasFixedHeight(long c) {
        return getMinHeight(c) == getMaxHeight(c);
    }

    /** copy(minWidth, maxWidth, minHeight, maxHeight) with the masked arguments kept from c. */
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        // Uses the same mask bits as create, but each masked argument takes c's current value
        // instead of a default.
        if ((mask & 1) != 0) {
            minWidth = getMinWidth(c);
        }
        if ((mask & 2) != 0) {
            maxWidth = getMaxWidth(c);
        }
        if ((mask & 4) != 0) {
            minHeight = getMinHeight(c);
        }
        if ((mask & 8) != 0) {
            maxHeight = getMaxHeight(c);
        }
        return pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static int constrainWidth(long c, int width) {
        // Clamps into min..max, which pack keeps ordered. With min 10 and max 100, a width of 150
        // gives 100 and a width of 5 gives 10.
        return Math.max(getMinWidth(c), Math.min(getMaxWidth(c), width));
    }

    public static int constrainHeight(long c, int height) {
        return Math.max(getMinHeight(c), Math.min(getMaxHeight(c), height));
    }

    /** The size (width in the high 32 bits) brought within c. */
    public static long constrain(long c, long size) {
        // Masking the height keeps a negative height from sign-extending over the width in the
        // high half.
        return ((long) constrainWidth(c, (int) (size >> 32)) << 32) | (constrainHeight(c, (int) size) & 0xFFFFFFFFL);
    }

    /** c shrunk by the given amounts (the min sides stay at least 0). */
    public static long offset(long c, int horizontal, int vertical) {
        int maxW = getMaxWidth(c);
        int maxH = getMaxHeight(c);
        // The amounts are added, so negative values shrink the bounds. With min 10 and max 100,
        // horizontal -20 gives min 0 and max 80. Min and max stay in order after clamping at 0, so
        // pack accepts the result.
        return pack(Math.max(0, getMinWidth(c) + horizontal),
                maxW == Infinity ? Infinity : Math.max(0, maxW + horizontal),
                Math.max(0, getMinHeight(c) + vertical),
                maxH == Infinity ? Infinity : Math.max(0, maxH + vertical));
    }

    /** c with the min sides dropped to 0. */
    public static long loosen(long c) {
        // Keeps both maxes, including unbounded ones, and only drops the mins.
        return pack(0, getMaxWidth(c), 0, getMaxHeight(c));
    }

    public static String toString(long c) {
        int maxW = getMaxWidth(c);
        int maxH = getMaxHeight(c);
        return "Constraints(minWidth = " + getMinWidth(c) + ", maxWidth = " + (maxW == Infinity ? "Infinity" : String.valueOf(maxW))
                + ", minHeight = " + getMinHeight(c) + ", maxHeight = " + (maxH == Infinity ? "Infinity" : String.valueOf(maxH)) + ")";
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal exactly when their packed bits match.
        return other instanceof Constraints && ((Constraints) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return toString(value);
    }
}
