/*
 * Creates and rebinds a measure node that clamps a child's height to a range of text lines. The
 * node reads its parameters from the element each time it measures, so rebinding only swaps the
 * element and asks for a new measure.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * heightInLines(textStyle, minLines, maxLines) as the legacy text field applies it: the field is
 * at least minLines and at most maxLines lines of the style tall (a one-line field at least one
 * line). singleLine and the field state come along with it and are not read here.
 */
public final class x43 extends AbstractStateFactory {
    public final b63 textStyle;
    public final int minLines;
    public final int maxLines;
    public final boolean oneLine;
    public final boolean singleLine;
    public final ej1 state;

    public x43(b63 textStyle, int minLines, int maxLines, boolean oneLine, boolean singleLine, ej1 state) {
        this.textStyle = textStyle;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.oneLine = oneLine;
        this.singleLine = singleLine;
        this.state = state;
    }

    @Override
    public State create() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void update(State node) {
        node.element = this;
        // Without this the node would keep its last size even after the lines or style changed.
        node.invalidateMeasurement();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof x43)) {
            return false;
        }
        x43 o = (x43) other;
        // The field state is compared by identity and the rest by value.
        return Objects.equals(o.textStyle, textStyle) && o.minLines == minLines && o.maxLines == maxLines
                && o.oneLine == oneLine && o.singleLine == singleLine && o.state == state;
    }

    @Override
    public int hashCode() {
        return Objects.hash(textStyle, minLines, maxLines, oneLine, singleLine, state);
    }

    static final class Node extends State implements IntrinsicMeasurePolicy {
        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            x43 e = (x43) element;
            float lineHeight = TextKt.lineHeightPx(e.textStyle, scope);
            // Example: a line height of 20.5 px with minLines 1 and maxLines 3 gives minHeight
            // ceil(20.5) = 21 and maxHeight ceil(61.5) = 62.
            int minHeight = (int) Math.ceil(lineHeight * Math.max(e.minLines, e.oneLine ? 1 : 0));
            // Integer.MAX_VALUE lines means no upper bound, so the product is not computed.
            int maxHeight = e.maxLines == Integer.MAX_VALUE ? Constraints.Infinity : (int) Math.ceil(lineHeight * e.maxLines);
            int incomingMin = Constraints.getMinHeight(constraints);
            int incomingMax = Constraints.getMaxHeight(constraints);
            // Clamp into the incoming range first, then keep min at or below that max. With
            // incoming 0..500 the example gives max 62 and min 21, and with incoming min 100 both
            // become 100.
            int max = Math.max(incomingMin, Math.min(maxHeight, incomingMax));
            int min = Math.max(incomingMin, Math.min(minHeight, max));
            Placeable placeable = measurable.measure(Constraints.copy(constraints, 0, 0, min, max, 3));
            Function1 place = placement -> {
                PlacementScope.place((PlacementScope) placement, placeable, 0, 0);
                return Unit.INSTANCE;
            };
            // The layout takes the child's measured size and places it at the origin, with no
            // alignment lines.
            return scope.layout(placeable.width, placeable.height, Collections.emptyMap(), place);
        }
    }
}
