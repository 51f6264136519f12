/*
 * Places the non-null cells of a GridState. Mode 0 uses the row cells and row origin, and any
 * other mode uses the column cells and column origin. For each cell, its size and the origin are
 * packed into longs and mapped by the measurer's calculator using left-to-right direction. The
 * packed offset that comes back is split into x and y and passed to PlacementScope.place.
 */
package unnamed;

import kotlin.Unit;

public final class GridCellOffsetMapper implements Callback3 {
    public final byte mode;
    public final GridState grid;

    public GridCellOffsetMapper(GridState gridState, byte b) {
        this.mode = b;
        this.grid = gridState;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        GridState gridState = this.grid;
        switch (b) {
            case 0:
                PlacementScope placementScope = (PlacementScope)obj;
                Placeable[] placeableArr = gridState.rowCells;
                // getClass serves as a null check, so a null cell array throws here before any
                // cell is placed.
                placeableArr.getClass();
                int i = gridState.rowX;
                int i2 = gridState.rowY;
                for (Placeable placeable : placeableArr) {
                    if (placeable != null) {
                        // sizes are packed as width << 32 | height
                        long offset = gridState.measurer.calculator.map((long)placeable.width << 32 | placeable.height & 0xFFFFFFFFL, (long)i << 32 | i2 & 0xFFFFFFFFL, LayoutDirection.Ltr);
                        // The high 32 bits give x and the low 32 bits give y. For example, an
                        // offset of (5L << 32 | 7) places the cell at (5, 7). Masking the low half
                        // with 0xFFFFFFFFL keeps a negative y from spreading into the high half.
                        PlacementScope.place(placementScope, placeable, (int)(offset >> 32), (int)(offset & 0xFFFFFFFFL));
                    }
                }
                return unit;
            default:
                PlacementScope placementScope2 = (PlacementScope)obj;
                Placeable[] placeableArr2 = gridState.columnCells;
                placeableArr2.getClass();
                int i6 = gridState.columnX;
                int i7 = gridState.columnY;
                for (Placeable placeable2 : placeableArr2) {
                    if (placeable2 != null) {
                        Calculator calculator = gridState.measurer.calculator;
                        int width = placeable2.width;
                        // Packs the same values as the row case, with the operands of the OR
                        // swapped. The origin is the column origin.
                        long offset2 = calculator.map(placeable2.height & 0xFFFFFFFFL | (long)width << 32, (long)i6 << 32 | i7 & 0xFFFFFFFFL, LayoutDirection.Ltr);
                        PlacementScope.place(placementScope2, placeable2, (int)(offset2 >> 32), (int)(offset2 & 0xFFFFFFFFL));
                    }
                }
                return unit;
        }
    }
}
