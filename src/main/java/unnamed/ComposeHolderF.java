/*
 * Holds a few static composable fields, a modifier that lays its content out as a square, and two
 * MutableStateFlow factories. decorate chains a SquareElement onto the modifier. The element
 * creates a SquareNode, which measures the child at a fixed square size and places it at the
 * top-left corner.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Static helpers: MutableStateFlow factories (kotlinx's MutableStateFlow(value)). */
public final class ComposeHolderF {
    /** Cached ComposableSingletons blocks of ClickContentLambda's app bars and buttons. */
    public static MyComposable iconContent;
    public static MyComposable titleContent;
    public static MyComposable secondaryTitleContent;
    public static MyComposable secondaryIconContent;

    private ComposeHolderF() {
    }

    /** Modifier.aspectRatio(1f): the content made square, as wide as the width it is given. */
    public static sr1 decorate(Modifier modifier) {
        return modifier.then(new SquareElement());
    }

    static final class SquareElement extends AbstractStateFactory {
        @Override
        public State create() {
            SquareNode node = new SquareNode();
            node.element = this;
            return node;
        }

        @Override
        public void update(State node) {
        }

        @Override
        public boolean equals(Object o) {
            // Every SquareElement equals every other and hashes alike, so a new element made on
            // recomposition counts as unchanged, and update, which has nothing to copy, keeps the
            // node.
            return o instanceof SquareElement;
        }

        @Override
        public int hashCode() {
            return SquareElement.class.hashCode();
        }
    }

    static final class SquareNode extends State implements IntrinsicMeasurePolicy {
        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            int maxWidth = Constraints.getMaxWidth(constraints);
            int maxHeight = Constraints.getMaxHeight(constraints);
            // The side is the smaller maximum, e.g. a 300 by 500 limit gives 300.
            int side = Math.min(maxWidth, maxHeight);
            // Only when both maximums are unbounded does this hold; the larger minimum is used
            // instead, e.g. minimums 0 and 48 give 48.
            if (side == Constraints.Infinity) {
                side = Math.max(Constraints.getMinWidth(constraints), Constraints.getMinHeight(constraints));
            }
            // The child gets exact constraints, so it must be side by side.
            Placeable placeable = measurable.measure(Constraints.create(side, side, side, side, 0));
            kotlin.jvm.functions.Function1 place = placement -> {
                PlacementScope.place((PlacementScope) placement, placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            };
            return scope.layout(side, side, java.util.Collections.emptyMap(), place);
        }
    }

    public static MutableStateFlow create(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static MutableStateFlow of(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
