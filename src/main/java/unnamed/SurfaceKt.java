package unnamed;

/**
 * Merged static helpers; only the arrangement ones are here (Arrangement.Center and SpaceBetween:
 * outPositions receives each item's start for items of sizes in totalSize; reversed lays them out
 * from the end).
 */
public final class SurfaceKt {
    private SurfaceKt() {
    }

    /** The id as it stands in a route (contact/<hex>, group/<hex>): lower-case hex. */
    public static String toHexString(byte[] id) {
        return InteropUtils.bytesToHex(id);
    }

    public static String encodeId(byte[] id) {
        return InteropUtils.bytesToHex(id);
    }

    public static void arrangeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reversed) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float current = (totalSize - consumed) / 2f;
        if (!reversed) {
            for (int i = 0; i < sizes.length; i++) {
                outPositions[i] = Math.round(current);
                current += sizes[i];
            }
        } else {
            for (int i = sizes.length - 1; i >= 0; i--) {
                outPositions[i] = Math.round(current);
                current += sizes[i];
            }
        }
    }

    public static void arrangeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reversed) {
        if (sizes.length == 0) {
            return;
        }
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        int gaps = Math.max(sizes.length - 1, 1);
        float gap = (totalSize - consumed) / (float) gaps;
        // A single item sits at the start (at the end when reversed).
        float current = (reversed && sizes.length == 1) ? gap : 0f;
        if (!reversed) {
            for (int i = 0; i < sizes.length; i++) {
                outPositions[i] = Math.round(current);
                current += sizes[i] + gap;
            }
        } else {
            for (int i = sizes.length - 1; i >= 0; i--) {
                outPositions[i] = Math.round(current);
                current += sizes[i] + gap;
            }
        }
    }

    /** PaddingValues.calculateLeftPadding(layoutDirection): start in LTR, end in RTL. */
    public static float calculateLeftPadding(PaddingValuesImpl padding, LayoutDirection layoutDirection) {
        return layoutDirection == Direction.Ltr ? padding.start : padding.end;
    }

    /** PaddingValues.calculateRightPadding(layoutDirection): end in LTR, start in RTL. */
    public static float calculateRightPadding(PaddingValuesImpl padding, LayoutDirection layoutDirection) {
        return layoutDirection == Direction.Ltr ? padding.end : padding.start;
    }
}
