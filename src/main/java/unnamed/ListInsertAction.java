/*
 * One-argument action with three modes: kinds 0 and 1 place the stored Placeable in a
 * PlacementScope shifted by -i on x or on y, and kind 2 inserts the stored collection into a List
 * at index i.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;

public final class ListInsertAction implements ChannelAction {
    public final byte kind;
    public final int i;
    public final Object thypes;

    public ListInsertAction(int index, Collection elements) {
        kind = 2;
        i = index;
        thypes = elements;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // With i = 10, kind 0 places at (-10, 0) and kind 1 places at (0, -10).
                PlacementScope.place(((PlacementScope) obj), (Placeable) thypes, -i, 0);
                return Unit.INSTANCE;
            case 1:
                PlacementScope.place(((PlacementScope) obj), (Placeable) thypes, 0, -i);
                return Unit.INSTANCE;
            default:
                // Returns the Boolean from List.addAll; an index below 0 or above the list size
                // throws IndexOutOfBoundsException.
                return ((List) obj).addAll(i, (Collection) thypes);
        }
    }

    public ListInsertAction(Placeable placeable, int value, byte kind) {
        this.kind = kind;
        thypes = placeable;
        i = value;
    }
}
