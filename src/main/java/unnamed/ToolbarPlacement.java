/*
 * Places the measured parts of a toolbar row once the layout runs its placement block. The
 * constructor captures the three Placeables, the paddings, the row bottom and the incoming
 * constraints. invoke places the navigation icon, then the title just after it, then the action
 * icons flush against the end padding, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The TopAppBar row's placement block: the navigation icon at the start, the title after it and the
 * action icons at the end, each centred vertically in the row above the bottom padding.
 */
public final class ToolbarPlacement implements Function1 {
    public final Placeable navigationIcon;
    public final int startPadding;
    public final int rowBottom;
    public final Placeable title;
    public final Placeable actionIcons;
    public final long constraints;
    public final int endPadding;
    public final ToolbarMeasurePolicy policy;
    public final int titleBaseline;
    public final int layoutHeight;

    public ToolbarPlacement(Placeable navigationIcon, int startPadding, int rowBottom, Placeable title, Placeable actionIcons,
            long constraints, int endPadding, ToolbarMeasurePolicy policy, int titleBaseline, int layoutHeight) {
        this.navigationIcon = navigationIcon;
        this.startPadding = startPadding;
        this.rowBottom = rowBottom;
        this.title = title;
        this.actionIcons = actionIcons;
        this.constraints = constraints;
        this.endPadding = endPadding;
        this.policy = policy;
        this.titleBaseline = titleBaseline;
        this.layoutHeight = layoutHeight;
    }

    /**
     * Half the free height above rowBottom, clamped at 0: rowBottom 56 and height 24 give 16. A
     * part taller than the row, such as height 60, gives (56 - 60) / 2 = -2, which becomes 0, so
     * it starts at the top instead of above it.
     */
    private int centred(Placeable p) {
        return Math.max(0, (rowBottom - p.height) / 2);
    }

    @Override
    public Object invoke(Object scope) {
        PlacementScope placement = (PlacementScope) scope;
        PlacementScope.place(placement, navigationIcon, startPadding, centred(navigationIcon));
        PlacementScope.place(placement, title, startPadding + navigationIcon.width, centred(title));
        // Right-aligns the actions from the maximum width of the constraints: max width 400, end
        // padding 16 and actions width 96 give x = 288.
        int right = Constraints.getMaxWidth(constraints) - endPadding - actionIcons.width;
        PlacementScope.place(placement, actionIcons, right, centred(actionIcons));
        return Unit.INSTANCE;
    }
}
