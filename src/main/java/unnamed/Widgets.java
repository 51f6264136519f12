/*
 * Wraps a Button call and a vertical scroll modifier for the group screen. rememberScroll keeps
 * one ScrollPosition in the composer's remembered slot. verticalScroll appends a ScrollElement
 * holding that position, and the element creates or updates a ScrollNode. The node measures its
 * child with unbounded height and sizes itself within the constraints. At placement it reads the
 * position, clamped to the overflow, and shifts the child up by it.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Button(...) and verticalScroll as the group screen calls them. */
public final class Widgets {
    private Widgets() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content); bit 4 of defaults: enabled. */
    public static void button(ClickHandler onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ResultUtils.buttonImpl(onClick, modifier, enabled, content, composer, defaults, 1599208063);
    }

    /** rememberScrollState(): the scroll position (px), remembered. */
    public static ScrollPosition rememberScroll(Composer composer) {
        Object state = composer.rememberedValue();
        // Composer.EMPTY marks a slot not yet filled, so the first composition creates the
        // position and stores it, and later compositions get the same instance back.
        if (state == Composer.EMPTY) {
            state = new ScrollPosition();
            composer.updateRememberedValue(state);
        }
        return (ScrollPosition) state;
    }

    /**
     * Modifier.verticalScroll(state): the content measured with no height limit, shown from the
     * state's position inside the constraints.
     */
    public static sr1 verticalScroll(Modifier modifier, ScrollPosition state) {
        return modifier.then(new ScrollElement(state));
    }

    /** ScrollState: the position in px (a state, so a change re-places the content). */
    public static final class ScrollPosition {
        public final StateHolder2 value = Preconditions2.createState(Integer.valueOf(0));
    }

    static final class ScrollElement extends AbstractStateFactory {
        final ScrollPosition state;

        ScrollElement(ScrollPosition state) {
            this.state = state;
        }

        @Override
        public State create() {
            ScrollNode node = new ScrollNode();
            node.element = this;
            node.state = state;
            return node;
        }

        @Override
        public void update(State node) {
            ((ScrollNode) node).state = state;
            // The new state may hold a different position, so the node is measured again.
            node.invalidateMeasurement();
        }

        @Override
        public boolean equals(Object o) {
            // Equality is by identity of the position, so an element with the same ScrollPosition
            // counts as unchanged, while a new ScrollPosition leads to update.
            return o instanceof ScrollElement && ((ScrollElement) o).state == state;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(state);
        }
    }

    static final class ScrollNode extends State implements IntrinsicMeasurePolicy {
        ScrollPosition state;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            // A height bound of Infinity lets the child take its full height, while the width
            // keeps the incoming limits.
            Placeable placeable = measurable.measure(Constraints.create(Constraints.getMinWidth(constraints), Constraints.getMaxWidth(constraints),
                    0, Constraints.Infinity, 0));
            int width = Constraints.constrainWidth(constraints, placeable.width);
            int height = Constraints.constrainHeight(constraints, placeable.height);
            // max is how far the content overflows. For example, a child 1500 high under a max
            // height of 1000 gives 1000 and 500; a shorter child gives 0.
            int max = Math.max(0, placeable.height - height);
            Function1 place = placement -> {
                // The position is clamped to 0..max: with max 500, a position of 800 places at 500
                // and -10 places at 0.
                int offset = Math.min(max, Math.max(0, (Integer) state.value.getValue()));
                PlacementScope.place((PlacementScope) placement, placeable, 0, -offset);
                return Unit.INSTANCE;
            };
            return scope.layout(width, height, Collections.emptyMap(), place);
        }
    }
}
