/*
 * Builds layout and drawing modifiers by chaining elements with then. SizeElement carries six
 * bounds where NaN means unset, the two padding elements carry insets, and BackgroundElement
 * carries a colour and a shape. Each element's create makes a node, and its update hands an
 * existing node the new values and asks for a new measure or draw. When measuring, a SizeNode
 * narrows the incoming constraints, fill fractions first and dp bounds second, while the padding
 * nodes shrink them by the insets and place the content after the start and top insets.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * foundation.layout SizeKt / PaddingKt and Modifier.background / semantics as the screens call them:
 * size, width, height and fillMax* constrain the content (dp; NaN leaves a side as it comes),
 * padding insets it, background draws a colour in a shape behind it, and contentDescription puts a
 * description in its semantics.
 */
public final class SizeKt {
    /**
     * Fills the whole available width and leaves the height and every dp bound unset; fullWidth
     * refers to this same instance.
     */
    public static final jq0 FILL_MAX_WIDTH = new SizeElement(Float.NaN, Float.NaN, Float.NaN, Float.NaN, 1f, Float.NaN);
    public static final jq0 FILL_MAX_SIZE = new SizeElement(Float.NaN, Float.NaN, Float.NaN, Float.NaN, 1f, 1f);

    /** fillMaxWidth() as the group rows name it. */
    public static final sr1 fullWidth = FILL_MAX_WIDTH;

    private SizeKt() {
    }

    /** A vertical gap: Modifier.height(height). */
    public static sr1 gap(Modifier modifier, float height) {
        return height(modifier, height);
    }

    public static sr1 size(Modifier modifier, float size) {
        // Equal min and max on both axes fix the size, unless the incoming constraints already
        // force another one, since SizeNode clamps each bound into them.
        return modifier.then(new SizeElement(size, size, size, size, Float.NaN, Float.NaN));
    }

    public static sr1 size(Modifier modifier, float width, float height) {
        return modifier.then(new SizeElement(width, width, height, height, Float.NaN, Float.NaN));
    }

    public static sr1 width(Modifier modifier, float width) {
        return modifier.then(new SizeElement(width, width, Float.NaN, Float.NaN, Float.NaN, Float.NaN));
    }

    public static sr1 width(float width) {
        return width(pr1.a, width);
    }

    public static sr1 height(Modifier modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, Float.NaN, height, height, Float.NaN, Float.NaN));
    }

    public static sr1 height(float height) {
        return height(pr1.a, height);
    }

    public static sr1 heightIn(Modifier modifier, float min, float max) {
        // Only the height range is set, as given; a min above the max is later clamped down to
        // that max by SizeNode.
        return modifier.then(new SizeElement(Float.NaN, Float.NaN, min, max, Float.NaN, Float.NaN));
    }

    public static sr1 fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(new SizeElement(Float.NaN, Float.NaN, Float.NaN, Float.NaN, fraction, Float.NaN));
    }

    public static sr1 fillMaxHeight(Modifier modifier, float fraction) {
        return modifier.then(new SizeElement(Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, fraction));
    }

    public static sr1 fillMaxSize(Modifier modifier, float fraction) {
        return modifier.then(new SizeElement(Float.NaN, Float.NaN, Float.NaN, Float.NaN, fraction, fraction));
    }

    public static sr1 padding(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement(start, top, end, bottom));
    }

    public static sr1 padding(Modifier modifier, float horizontal, float vertical) {
        // Horizontal is used for both start and end, and vertical for both top and bottom.
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static sr1 padding(Modifier modifier, float all) {
        return padding(modifier, all, all, all, all);
    }

    public static sr1 background(Modifier modifier, long color, Shape shape) {
        // A null shape becomes ComposeHolderJ.RECTANGLE, so the BackgroundElement built here
        // always holds a shape for its equals and hashCode to call.
        return modifier.then(new BackgroundElement(color, shape != null ? shape : ComposeHolderJ.RECTANGLE));
    }

    public static sr1 contentDescription(Modifier modifier, String description) {
        // The description goes to a DescriptionSemantics block of kind 4, applied through
        // SemanticsModifiers.semantics.
        return SemanticsModifiers.semantics(modifier, false, new DescriptionSemantics(description, (byte) 4));
    }

    /** The size and fill constraints of one modifier; the content is measured inside them. */
    static final class SizeElement extends AbstractStateFactory implements jq0 {
        final float minWidth;
        final float maxWidth;
        final float minHeight;
        final float maxHeight;
        final float fillWidth;
        final float fillHeight;

        SizeElement(float minWidth, float maxWidth, float minHeight, float maxHeight, float fillWidth, float fillHeight) {
            this.minWidth = minWidth;
            this.maxWidth = maxWidth;
            this.minHeight = minHeight;
            this.maxHeight = maxHeight;
            this.fillWidth = fillWidth;
            this.fillHeight = fillHeight;
        }

        @Override
        public State create() {
            SizeNode node = new SizeNode();
            // The node keeps this element both as element and as the spec its measure reads;
            // update later replaces only the spec.
            node.element = this;
            node.spec = this;
            return node;
        }

        @Override
        public void update(State node) {
            ((SizeNode) node).spec = this;
            node.invalidateMeasurement();
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof SizeElement)) {
                return false;
            }
            SizeElement e = (SizeElement) o;
            // Float.compare is used because NaN marks an unset bound and NaN == NaN is false; with
            // it, elements whose unset sides match are equal, and hashCode over the boxed floats
            // agrees.
            return Float.compare(e.minWidth, minWidth) == 0 && Float.compare(e.maxWidth, maxWidth) == 0
                    && Float.compare(e.minHeight, minHeight) == 0 && Float.compare(e.maxHeight, maxHeight) == 0
                    && Float.compare(e.fillWidth, fillWidth) == 0 && Float.compare(e.fillHeight, fillHeight) == 0;
        }

        @Override
        public int hashCode() {
            return Objects.hash(minWidth, maxWidth, minHeight, maxHeight, fillWidth, fillHeight);
        }
    }

    static final class SizeNode extends State implements IntrinsicMeasurePolicy {
        SizeElement spec;

        /**
         * Limits value to the range from min to max; when min exceeds max the result is min,
         * because max is applied first.
         */
        private static int clamp(int value, int min, int max) {
            return Math.max(min, Math.min(value, max));
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            SizeElement s = spec;
            int minW = Constraints.getMinWidth(constraints);
            int maxW = Constraints.getMaxWidth(constraints);
            int minH = Constraints.getMinHeight(constraints);
            int maxH = Constraints.getMaxHeight(constraints);
            int cMinW = minW;
            int cMaxW = maxW;
            int cMinH = minH;
            int cMaxH = maxH;
            // A fill fraction applies only on a bounded side: with maxW at 1000 px and a fraction
            // of 0.5 the width is fixed at 500, clamped into minW to maxW. On an infinite side the
            // fraction is ignored.
            if (!Float.isNaN(s.fillWidth) && maxW != Constraints.Infinity) {
                int w = clamp(Math.round(maxW * s.fillWidth), minW, maxW);
                cMinW = w;
                cMaxW = w;
            }
            if (!Float.isNaN(s.fillHeight) && maxH != Constraints.Infinity) {
                int h = clamp(Math.round(maxH * s.fillHeight), minH, maxH);
                cMinH = h;
                cMaxH = h;
            }
            // The dp bounds come after the fill and are clamped against the incoming constraints,
            // not the fill result, and the min is pulled down to the new max so the pair stays
            // ordered. With incoming widths 0 to 1000 px, size(48dp) at density 2 ends at 96 for
            // both; under a tight incoming width of 200, both clamps give 200.
            if (!Float.isNaN(s.maxWidth)) {
                cMaxW = clamp(scope.roundToPx(s.maxWidth), minW, maxW);
                cMinW = Math.min(cMinW, cMaxW);
            }
            // The min is clamped between the incoming min and the max just chosen, so it never
            // exceeds cMaxW.
            if (!Float.isNaN(s.minWidth)) {
                cMinW = clamp(scope.roundToPx(s.minWidth), minW, cMaxW);
            }
            if (!Float.isNaN(s.maxHeight)) {
                cMaxH = clamp(scope.roundToPx(s.maxHeight), minH, maxH);
                cMinH = Math.min(cMinH, cMaxH);
            }
            if (!Float.isNaN(s.minHeight)) {
                cMinH = clamp(scope.roundToPx(s.minHeight), minH, cMaxH);
            }
            // The child is measured once under the narrowed constraints, and the node reports
            // exactly the child's measured size with no alignment lines.
            Placeable placeable = measurable.measure(Constraints.create(cMinW, cMaxW, cMinH, cMaxH, 0));
            Function1 place = placement -> {
                PlacementScope.place((PlacementScope) placement, placeable, 0, 0);
                return Unit.INSTANCE;
            };
            return scope.layout(placeable.width, placeable.height, Collections.emptyMap(), place);
        }
    }

    /** PaddingElement: the content measured inside the insets (dp) and placed after the start and top ones. */
    static final class PaddingElement extends AbstractStateFactory {
        final float start;
        final float top;
        final float end;
        final float bottom;

        PaddingElement(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        public State create() {
            PaddingNode node = new PaddingNode();
            node.element = this;
            node.spec = this;
            return node;
        }

        @Override
        public void update(State node) {
            ((PaddingNode) node).spec = this;
            node.invalidateMeasurement();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof PaddingElement && ((PaddingElement) o).start == start && ((PaddingElement) o).top == top
                    && ((PaddingElement) o).end == end && ((PaddingElement) o).bottom == bottom;
        }

        @Override
        public int hashCode() {
            return Objects.hash(start, top, end, bottom);
        }
    }

    static final class PaddingNode extends State implements IntrinsicMeasurePolicy {
        PaddingElement spec;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            // Each inset is rounded to pixels separately, so horizontal is the sum of two rounded
            // values rather than the rounded sum.
            int start = scope.roundToPx(spec.start);
            int top = scope.roundToPx(spec.top);
            int horizontal = start + scope.roundToPx(spec.end);
            int vertical = top + scope.roundToPx(spec.bottom);
            // The child gets the incoming constraints shrunk by the total insets: with 16dp on
            // each side at density 2 and a max width of 400 px, horizontal is 64 and the child's
            // max width is 336.
            Placeable placeable = measurable.measure(Constraints.offset(constraints, -horizontal, -vertical));
            // The node's size is the child plus the insets, brought back inside the incoming
            // constraints, so a 336 px child gives a width of 400.
            int width = Constraints.constrainWidth(constraints, placeable.width + horizontal);
            int height = Constraints.constrainHeight(constraints, placeable.height + vertical);
            Function1 place = placement -> {
                // Only the start and top insets offset the child; the end and bottom insets are
                // the space left after it.
                PlacementScope.place((PlacementScope) placement, placeable, start, top);
                return Unit.INSTANCE;
            };
            return scope.layout(width, height, Collections.emptyMap(), place);
        }
    }

    /** BackgroundElement: a ShapeBackgroundNode with the colour and shape. */
    static final class BackgroundElement extends AbstractStateFactory {
        final long color;
        final Shape shape;

        BackgroundElement(long color, Shape shape) {
            this.color = color;
            this.shape = shape;
        }

        @Override
        public State create() {
            ShapeBackgroundNode node = new ShapeBackgroundNode();
            node.element = this;
            // A new node is filled through update, so creation and later updates set its fields
            // the same way.
            update(node);
            return node;
        }

        @Override
        public void update(State node) {
            ShapeBackgroundNode n = (ShapeBackgroundNode) node;
            // The colour goes into the node's size field and the shape into painter, alpha is
            // reset to 1, and only a redraw is requested, not a new measure.
            n.size = color;
            n.alpha = 1f;
            n.painter = shape;
            n.invalidateDraw();
        }

        @Override
        public boolean equals(Object o) {
            // Two elements match when their colour bits are the same and their shapes are equal,
            // which for Rounded shapes means the same radius.
            return o instanceof BackgroundElement && ((BackgroundElement) o).color == color && ((BackgroundElement) o).shape.equals(shape);
        }

        @Override
        public int hashCode() {
            return Long.hashCode(color) * 31 + shape.hashCode();
        }
    }

    /** Modifier.semantics { contentDescription = description }. */
    /** Modifier.padding(paddingValues): the insets resolved for the layout direction when measuring. */
    public static sr1 padding(Modifier modifier, SizeSpec paddingValues) {
        return modifier.then(new PaddingValuesElement(paddingValues));
    }

    static final class PaddingValuesElement extends AbstractStateFactory {
        final SizeSpec values;

        PaddingValuesElement(SizeSpec values) {
            this.values = values;
        }

        @Override
        public State create() {
            PaddingValuesNode node = new PaddingValuesNode();
            node.values = values;
            return node;
        }

        @Override
        public void update(State node) {
            ((PaddingValuesNode) node).values = values;
            node.invalidateMeasurement();
        }

        @Override
        public boolean equals(Object o) {
            // Equality delegates to the SizeSpec's equals, with Objects.equals covering a null
            // values object.
            return o instanceof PaddingValuesElement && Objects.equals(((PaddingValuesElement) o).values, values);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(values);
        }
    }

    static final class PaddingValuesNode extends State implements IntrinsicMeasurePolicy {
        SizeSpec values;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            LayoutDirection direction = scope.getLayoutDirection();
            // Start and end offsets are resolved for the scope's layout direction; top is read
            // from endScale and bottom from startScale.
            int start = scope.roundToPx(values.resolveStartOffset(direction));
            int top = scope.roundToPx(values.endScale());
            int horizontal = start + scope.roundToPx(values.resolveEndOffset(direction));
            int vertical = top + scope.roundToPx(values.startScale());
            // From here the measure matches PaddingNode's: it shrinks the constraints by the
            // rounded insets, sizes the node as child plus insets within the incoming constraints,
            // and places the child at start and top.
            Placeable placeable = measurable.measure(Constraints.offset(constraints, -horizontal, -vertical));
            int width = Constraints.constrainWidth(constraints, placeable.width + horizontal);
            int height = Constraints.constrainHeight(constraints, placeable.height + vertical);
            Function1 place = placement -> {
                PlacementScope.place((PlacementScope) placement, placeable, start, top);
                return Unit.INSTANCE;
            };
            return scope.layout(width, height, Collections.emptyMap(), place);
        }
    }
}
