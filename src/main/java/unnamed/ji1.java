/*
 * Holds one list item's index and, when built with the full constructor, its placeables and layout
 * settings along with sizes worked out once from those placeables. The index-only constructor
 * leaves placeables null and all three sizes at zero.
 */
package unnamed;

/**
 * An item sorted by the int its index i selects; measured (LazyListMeasuredItem), it also holds
 * its placeables, layout settings and sizes: size is the main-axis sum of the placeables,
 * crossAxisSize their largest cross-axis size, mainAxisSizeWithSpacings size plus spacing.
 */
public class ji1 {
    public int i;
    public java.util.List placeables;
    public boolean isVertical;
    public vm horizontalAlignment;
    public wm verticalAlignment;
    public mf1 layoutDirection;
    public int beforeContentPadding;
    public int afterContentPadding;
    public int spacing;
    public long visualOffset;
    public Object key;
    public Object contentType;
    public on animator;
    public long constraints;
    public int size;
    public int crossAxisSize;
    public int mainAxisSizeWithSpacings;

    public ji1(int index) {
        this.i = index;
    }

    public ji1(int index, java.util.List placeables, boolean isVertical, vm horizontalAlignment, wm verticalAlignment, mf1 layoutDirection,
            int beforeContentPadding, int afterContentPadding, int spacing, long visualOffset, Object key, Object contentType, on animator,
            long constraints) {
        this.i = index;
        this.placeables = placeables;
        this.isVertical = isVertical;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.layoutDirection = layoutDirection;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.spacing = spacing;
        this.visualOffset = visualOffset;
        this.key = key;
        this.contentType = contentType;
        this.animator = animator;
        this.constraints = constraints;
        int mainAxisSize = 0;
        // Both totals start at zero, so an empty placeable list yields size 0, crossAxisSize 0 and
        // mainAxisSizeWithSpacings equal to max(spacing, 0).
        int maxCrossAxis = 0;
        for (Object item : placeables) {
            // Each element must be a g82, or the cast throws ClassCastException.
            g82 placeable = (g82) item;
            // The axes swap with isVertical: when vertical, V is summed and U is maxed, and the
            // reverse when horizontal; e.g. vertical placeables with (U, V) of (30, 10) and (5,
            // 20) give size 30 and crossAxisSize 30.
            mainAxisSize += isVertical ? placeable.V : placeable.U;
            maxCrossAxis = Math.max(maxCrossAxis, isVertical ? placeable.U : placeable.V);
        }
        this.size = mainAxisSize;
        // Clamped at zero so a negative spacing cannot make the total negative; e.g. size 30 with
        // spacing -40 gives 0, not -10.
        this.mainAxisSizeWithSpacings = Math.max(mainAxisSize + spacing, 0);
        this.crossAxisSize = maxCrossAxis;
    }
}
