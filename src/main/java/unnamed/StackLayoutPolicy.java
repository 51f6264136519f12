package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Two or more panes of the same size side by side, the selected pane of the tab state's pager in
 * view: each pane is placed one width further, shifted by the selected index and the pager offset.
 */
public final class StackLayoutPolicy implements LayoutPolicy {
    public final TabState tabState;

    public StackLayoutPolicy(TabState tabState) {
        this.tabState = tabState;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        int count = measurables.size();
        Placeable[] placeables = new Placeable[count];
        int width = Constraints.getMinWidth(constraints);
        int height = Constraints.getMinHeight(constraints);
        for (int i = 0; i < count; i++) {
            Placeable p = ((Measurable) measurables.get(i)).measure(constraints);
            placeables[i] = p;
            width = Math.max(width, p.width);
            height = Math.max(height, p.height);
        }
        width = Math.min(width, Constraints.getMaxWidth(constraints));
        height = Math.min(height, Constraints.getMaxHeight(constraints));
        final int w = width;
        PagerController pager = tabState.controller;
        Function1 place = placement -> {
            int shift = pager == null ? 0 : Math.round(pager.selected * w + pager.offset);
            for (int i = 0; i < placeables.length; i++) {
                PlacementScope.place((PlacementScope) placement, placeables[i], i * w - shift, 0);
            }
            return Unit.INSTANCE;
        };
        return scope.layout(w, height, Collections.emptyMap(), place);
    }
}
