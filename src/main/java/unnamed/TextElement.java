package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** BasicText's EmptyMeasurePolicy: the node takes the size its text modifier gives it and places nothing. */
public final class TextElement implements mp1 {
    public static final TextElement INSTANCE = new TextElement();

    private TextElement() {
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        Function1 place = placement -> Unit.INSTANCE;
        return scope.layout(Constraints.getMaxWidth(constraints), Constraints.getMaxHeight(constraints), Collections.emptyMap(), place);
    }
}
