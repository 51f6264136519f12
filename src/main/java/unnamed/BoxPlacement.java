/*
 * Places one measured child inside a box of the given size, using the child's own alignment when
 * it carries one and the box's alignment otherwise.
 */
package unnamed;

/** Box's placeInBox: a child placed in the box by the alignment. */
public final class BoxPlacement {
    private BoxPlacement() {
    }

    public static void place(PlacementContext scope, Placeable placeable, Measurable measurable, LayoutDirection layoutDirection, int boxWidth, int boxHeight, DrawCallback alignment) {
        Object parentData = measurable.getParentData();
        // Parent data that is an Alignment overrides the box default for this child alone.
        Alignment childAlignment = parentData instanceof Alignment ? (Alignment) parentData : alignment;
        long offset = childAlignment.align(IntOffsets.pack(placeable.width, placeable.height), IntOffsets.pack(boxWidth, boxHeight), layoutDirection);
        scope.place(placeable, IntOffsets.x(offset), IntOffsets.y(offset), 0f);
    }
}
