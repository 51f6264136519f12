/*
 * Measure policy that stacks its children. measure measures each child once with the incoming
 * constraints and uses the largest width and largest height as the layout size. The placement
 * lambda then offsets each child by the biases of the scope's alignment. When the alignment is not
 * a Calculator, every child goes at 0,0.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * AnimatedContentMeasurePolicy: every child is measured with the container's constraints, the
 * container is as big as the largest, and each child is placed by the scope's content alignment.
 */
public final class DisposableItem implements mp1 {
    public final ListItemState rootScope;

    public DisposableItem(ListItemState rootScope) {
        this.rootScope = rootScope;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        int count = measurables.size();
        Placeable[] placeables = new Placeable[count];
        int width = 0;
        int height = 0;
        for (int i = 0; i < count; i++) {
            Placeable p = ((Measurable) measurables.get(i)).measure(constraints);
            placeables[i] = p;
            width = Math.max(width, p.width);
            height = Math.max(height, p.height);
        }
        int finalWidth = width;
        int finalHeight = height;
        // The alignment is captured once per measure, so a change to rootScope.scope takes effect
        // on the next measure.
        Object alignment = rootScope.scope;
        Function1 place = placement -> {
            for (Placeable p : placeables) {
                int x = 0;
                int y = 0;
                if (alignment instanceof Calculator) {
                    Calculator a = (Calculator) alignment;
                    // A bias maps -1..1 onto start, centre and end. For a 40-wide child in a
                    // 100-wide box, bias 0 gives round(60 / 2 * 1) = 30, bias -1 gives 0 and bias
                    // 1 gives 60.
                    x = Math.round((finalWidth - p.width) / 2f * (1f + a.horizontalBias));
                    y = Math.round((finalHeight - p.height) / 2f * (1f + a.verticalBias));
                }
                PlacementScope.place((PlacementScope) placement, p, x, y);
            }
            return Unit.INSTANCE;
        };
        return scope.layout(width, height, Collections.emptyMap(), place);
    }
}
