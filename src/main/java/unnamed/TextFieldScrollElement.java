/*
 * Builds and updates a Node that measures a text field's content without a limit along one axis,
 * reports a size clamped to the incoming maximum, and places the content shifted back by the
 * scroller's offset. Each subclass fixes the axis through vertical. During placement the node
 * gives the scroller the cursor rectangle, the viewport size and the content size, and only then
 * reads its offset. That order lets the scroll position follow the cursor after each layout.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * textFieldScroll's layout modifier (Vertical/HorizontalScrollLayoutModifier), shared by ge3
 * (vertical) and l51 (horizontal): the field's content is measured without a limit along the
 * axis, shown within the incoming size, and shifted by the scroller's offset, which follows the
 * cursor (the cursor rectangle comes from the layout result the provider gives).
 */
public abstract class TextFieldScrollElement extends AbstractStateFactory {
    public final h43 scrollerPosition;
    public final int cursorOffset;
    public final k83 transformedText;
    public final pv0 textLayoutResultProvider;
    /**
     * Picks the measuring branch in Node; equals leaves it out because the getClass check already
     * separates the vertical and horizontal subclasses.
     */
    final boolean vertical;

    TextFieldScrollElement(h43 scrollerPosition, int cursorOffset, k83 transformedText, pv0 textLayoutResultProvider, boolean vertical) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
        this.vertical = vertical;
    }

    @Override
    public State create() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void update(State node) {
        // Points the node at the new element and requests a new measure, because measure and
        // placement read every field through element.
        node.element = this;
        node.invalidateMeasurement();
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        TextFieldScrollElement o = (TextFieldScrollElement) other;
        // scrollerPosition and the layout provider must be the same instances; transformedText
        // only needs to be equal by value.
        return o.scrollerPosition == scrollerPosition && o.cursorOffset == cursorOffset
                && Objects.equals(o.transformedText, transformedText) && o.textLayoutResultProvider == textLayoutResultProvider;
    }

    @Override
    public int hashCode() {
        return Objects.hash(scrollerPosition, cursorOffset, transformedText, textLayoutResultProvider, vertical);
    }

    /** getCursorRectInScroller: the cursor's rectangle in the content, DefaultCursorThickness (2 dp) wide. */
    final Bounds cursorRect(MeasureScope scope) {
        TextLayoutResultProxy proxy = (TextLayoutResultProxy) textLayoutResultProvider.invoke();
        // With no layout result yet, the rectangle is Bounds.Zero, so the cursor counts as sitting
        // at the content's origin.
        Bounds rect = proxy != null ? proxy.a.c(transformedText.b.r(cursorOffset)) : Bounds.Zero;
        // Only the left, top and bottom of the rectangle are kept; its width becomes roundToPx(2),
        // e.g. 6 px where the scope scales by 3.
        int thickness = scope.roundToPx(2f);
        return new Bounds(rect.left, rect.top, rect.left + thickness, rect.bottom);
    }

    static final class Node extends State implements IntrinsicMeasurePolicy {
        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            TextFieldScrollElement e = (TextFieldScrollElement) element;
            h43 scroller = e.scrollerPosition;
            if (e.vertical) {
                // The height limit is lifted so the content measures its full height; e.g. 500 px
                // of content under a 200 px maximum yields a 200 px node.
                Placeable placeable = measurable.measure(Constraints.copy(constraints, 0, 0, 0, Constraints.Infinity, 7));
                int height = Math.min(placeable.height, Constraints.getMaxHeight(constraints));
                Function1 place = placement -> {
                    // The scroller is updated at placement time with this layout's viewport and
                    // content heights; with 200, 500 and an offset of 120, the content is placed
                    // at y = -120.
                    scroller.update(Orientation.Vertical, e.cursorRect(scope), height, placeable.height);
                    PlacementScope.place((PlacementScope) placement, placeable, 0, Math.round(-scroller.getOffset()));
                    return Unit.INSTANCE;
                };
                return scope.layout(placeable.width, height, Collections.emptyMap(), place);
            }
            // The width limit is lifted only when the incoming height is bounded; otherwise the
            // incoming constraints pass through unchanged.
            long childConstraints = Constraints.getMaxHeight(constraints) != Constraints.Infinity
                    ? Constraints.copy(constraints, 0, Constraints.Infinity, 0, 0, 13)
                    : constraints;
            Placeable placeable = measurable.measure(childConstraints);
            int width = Math.min(placeable.width, Constraints.getMaxWidth(constraints));
            Function1 place = placement -> {
                // Same sequence as the vertical branch, along x: the scroller is updated first,
                // then the content is shifted left by the offset.
                scroller.update(Orientation.Horizontal, e.cursorRect(scope), width, placeable.width);
                PlacementScope.place((PlacementScope) placement, placeable, Math.round(-scroller.getOffset()), 0);
                return Unit.INSTANCE;
            };
            return scope.layout(width, placeable.height, Collections.emptyMap(), place);
        }
    }
}
