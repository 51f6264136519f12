/*
 * Measures and places the children of a row or column. measure sizes unweighted children first and
 * splits the leftover main-axis space among weighted children by their ti2.Weight parent data. It
 * then picks the layout size and gets main-axis positions from arrange. PlaceChildren puts each
 * child at its position, offset across the axis by crossOffset. The vertical flag swaps height and
 * width as main and cross throughout.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Row and Column measure policy (RowColumnMeasurePolicy): children without weight are measured
 * first, the rest of the main axis is shared by weight, the arrangement places them along the
 * main axis and the cross alignment across it. Weights come from the children's parent data
 * (ti2.Weight).
 */
public class ti2 implements mp1, ComposeBlock, e30 {
    /** RowColumnParentData: a child's weight and whether it fills its share. */
    public static final class Weight {
        public final float weight;
        public final boolean fill;

        public Weight(float weight, boolean fill) {
            this.weight = weight;
            this.fill = fill;
        }
    }

    /**
     * True makes height the main axis, so main, cross and make read and build constraints with
     * width and height swapped.
     */
    public final boolean vertical;
    public final Object arrangement;
    public final Object crossAlignment;

    /** A Row (vertical false) or Column policy; arrangement is a Horizontal or Vertical. */
    public ti2(boolean vertical, Object arrangement, Object crossAlignment) {
        this.vertical = vertical;
        this.arrangement = arrangement;
        this.crossAlignment = crossAlignment;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        // Bounds are read once per axis, so the rest of measure works on one main/cross pair
        // whatever the orientation.
        int mainMin = vertical ? Constraints.getMinHeight(constraints) : Constraints.getMinWidth(constraints);
        int mainMax = vertical ? Constraints.getMaxHeight(constraints) : Constraints.getMaxWidth(constraints);
        int crossMin = vertical ? Constraints.getMinWidth(constraints) : Constraints.getMinHeight(constraints);
        int crossMax = vertical ? Constraints.getMaxWidth(constraints) : Constraints.getMaxHeight(constraints);
        int count = measurables.size();
        Placeable[] placeables = new Placeable[count];
        float totalWeight = 0f;
        int used = 0;
        int spacing = spacing(scope);
        for (int i = 0; i < count; i++) {
            Measurable m = (Measurable) measurables.get(i);
            Weight w = weightOf(m);
            // A positive weight defers the child to the second loop; a zero weight or missing
            // Weight data counts as unweighted.
            if (w != null && w.weight > 0f) {
                totalWeight += w.weight;
                continue;
            }
            // Each unweighted child gets only what earlier ones left. With mainMax 100 and a first
            // child of 70, the next may take at most 30, then 0. An infinite bound stays infinite.
            int remaining = mainMax == Constraints.Infinity ? Constraints.Infinity : Math.max(0, mainMax - used);
            Placeable p = m.measure(make(0, remaining, 0, crossMax));
            placeables[i] = p;
            used += main(p);
        }
        // Gaps are added only now, one between each pair of neighbours: three children with
        // spacing 8 add 16.
        used += spacing * Math.max(0, count - 1);
        if (totalWeight > 0f) {
            // With an infinite main bound there is nothing to share, so every weighted child gets
            // a share of 0.
            int room = mainMax == Constraints.Infinity ? 0 : Math.max(0, mainMax - used);
            for (int i = 0; i < count; i++) {
                if (placeables[i] != null) {
                    continue;
                }
                Measurable m = (Measurable) measurables.get(i);
                Weight w = weightOf(m);
                // Shares are rounded one by one. Room 180 with weights 1 and 2 gives 60 and 120,
                // while room 100 split three ways gives 33 each, leaving 1 px.
                int share = Math.round(room * (w.weight / totalWeight));
                // fill raises the minimum to the share so the child takes exactly that size;
                // without fill it may be smaller.
                Placeable p = m.measure(make(w.fill ? share : 0, share, 0, crossMax));
                placeables[i] = p;
                used += main(p);
            }
        }
        // With weights and a finite bound the layout spans all of mainMax. Otherwise it is the
        // used length capped at mainMax, and never below mainMin.
        int mainSize = Math.max(mainMin, totalWeight > 0f && mainMax != Constraints.Infinity ? mainMax : Math.min(used, mainMax));
        int crossSize = crossMin;
        for (Placeable p : placeables) {
            crossSize = Math.max(crossSize, cross(p));
        }
        crossSize = Math.min(crossSize, crossMax);
        int[] sizes = new int[count];
        for (int i = 0; i < count; i++) {
            sizes[i] = main(placeables[i]);
        }
        int[] positions = new int[count];
        arrange(scope, mainSize, sizes, positions);
        final int finalCross = crossSize;
        int width = vertical ? crossSize : mainSize;
        int height = vertical ? mainSize : crossSize;
        return scope.layout(width, height, Collections.emptyMap(), new PlaceChildren(this, placeables, positions, finalCross, scope.getLayoutDirection()));
    }

    private long make(int mainMin, int mainMax, int crossMin, int crossMax) {
        return vertical ? Constraints.create(crossMin, crossMax, mainMin, mainMax, 0)
                : Constraints.create(mainMin, mainMax, crossMin, crossMax, 0);
    }

    int main(Placeable p) {
        return vertical ? p.height : p.width;
    }

    int cross(Placeable p) {
        return vertical ? p.width : p.height;
    }

    private static Weight weightOf(Measurable m) {
        Object data = m.getParentData();
        return data instanceof Weight ? (Weight) data : null;
    }

    private int spacing(MeasureScope scope) {
        // Only a Padding arrangement gives a gap, converted from its space with roundToPx; any
        // other arrangement gives 0.
        return arrangement instanceof Padding ? scope.roundToPx(((Padding) arrangement).space) : 0;
    }

    private void arrange(MeasureScope scope, int total, int[] sizes, int[] out) {
        if (arrangement instanceof Horizontal && !vertical) {
            ((Horizontal) arrangement).arrange(scope, total, sizes, scope.getLayoutDirection(), out);
        } else if (arrangement instanceof Vertical && vertical) {
            ((Vertical) arrangement).arrange(scope, total, sizes, out);
        } else {
            // When no arrangement matches the axis, children are packed from 0 without gaps. In a
            // right-to-left row they are mirrored, so sizes 30 and 20 in 100 px start at 70 and
            // 50.
            int position = 0;
            for (int i = 0; i < sizes.length; i++) {
                out[i] = position;
                position += sizes[i];
            }
            if (!vertical && scope.getLayoutDirection() == LayoutContext.Rtl) {
                for (int i = 0; i < sizes.length; i++) {
                    out[i] = total - out[i] - sizes[i];
                }
            }
        }
    }

    /** The cross-axis offset of a child of the given size: its alignment's bias (-1 start, 1 end). */
    int crossOffset(int size, int space, LayoutDirection direction) {
        // A bias of -1 aligns to the start when the alignment is neither a Calculator nor a Bias.
        float bias = -1f;
        if (crossAlignment instanceof Calculator) {
            bias = vertical ? ((Calculator) crossAlignment).horizontalBias : ((Calculator) crossAlignment).verticalBias;
        } else if (crossAlignment instanceof Bias) {
            bias = ((Bias) crossAlignment).bias;
        }
        // In a right-to-left column the horizontal bias flips, so start alignment lands on the
        // right.
        if (vertical && direction == LayoutContext.Rtl) {
            bias = -bias;
        }
        // The bias maps onto the free space: with space 50 and size 20 it gives 0 for -1, 15 for 0
        // and 30 for 1.
        return Math.round((space - size) / 2f * (1f + bias));
    }

    /** The placement block: each child at its main-axis position and aligned across. */
    static final class PlaceChildren implements kotlin.jvm.functions.Function1 {
        final ti2 policy;
        final Placeable[] placeables;
        final int[] positions;
        final int crossSize;
        final LayoutDirection direction;

        PlaceChildren(ti2 policy, Placeable[] placeables, int[] positions, int crossSize, LayoutDirection direction) {
            this.policy = policy;
            this.placeables = placeables;
            this.positions = positions;
            this.crossSize = crossSize;
            this.direction = direction;
        }

        @Override
        public Object invoke(Object scope) {
            PlacementScope placement = (PlacementScope) scope;
            for (int i = 0; i < placeables.length; i++) {
                Placeable p = placeables[i];
                int crossPos = policy.crossOffset(policy.cross(p), crossSize, direction);
                // A column places the cross offset as x and the main position as y; a row does the
                // reverse.
                if (policy.vertical) {
                    PlacementScope.place(placement, p, crossPos, positions[i]);
                } else {
                    PlacementScope.place(placement, p, positions[i], crossPos);
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Copies the arguments into a new mutable ArrayList; with no arguments the list is empty.
     */
    static List<Object> list(Object... items) {
        ArrayList<Object> out = new ArrayList<>();
        Collections.addAll(out, items);
        return out;
    }
}
