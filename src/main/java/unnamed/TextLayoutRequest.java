/*
 * Builds and updates a Node that sizes its content with the same character-width and line-height
 * rules as TextKt, and passes semantics and drawing to an inner TextKt.TextNode. update copies
 * each new element's fields into that TextNode, so measure reads element while drawing reads the
 * TextNode's copies. Unlike TextKt's Text, the height reserves at least minLines lines, and the
 * wrapped content is measured to exactly the node's size.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * TextStringSimpleElement: lays the text out (the node is as big as its lines), exposes it in
 * semantics and draws it. Font resolver and locale list take part in equality only.
 */
public final class TextLayoutRequest extends AbstractStateFactory {
    final String text;
    final TextStyle style;
    final Object fontFamilyResolver;
    final Object localeList;
    final int overflow;
    final boolean softWrap;
    final int maxLines;
    final int minLines;

    public TextLayoutRequest(String text, TextStyle style, Object fontFamilyResolver, Object localeList, int overflow, boolean softWrap,
            int maxLines, int minLines) {
        this.text = text;
        this.style = style;
        this.fontFamilyResolver = fontFamilyResolver;
        this.localeList = localeList;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public State create() {
        Node node = new Node();
        node.element = this;
        // This TextNode is not attached as a node of its own; it only holds the fields its
        // semantics and draw code read.
        node.text = new TextKt.TextNode(text, style);
        node.text.softWrap = softWrap;
        node.text.maxLines = maxLines;
        return node;
    }

    @Override
    public void update(State state) {
        Node node = (Node) state;
        // Must be compared before element is replaced; afterwards node.element.text would always
        // equal text.
        boolean textChanged = !node.element.text.equals(text);
        node.element = this;
        node.text.text = text;
        node.text.style = style;
        node.text.softWrap = softWrap;
        node.text.maxLines = maxLines;
        // Measurement is invalidated on every update, since any field can change the size;
        // semantics and drawing only when the string changed on an attached node.
        node.invalidateMeasurement();
        if (textChanged && node.isAttached) {
            node.invalidateSemantics();
            node.invalidateDraw();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextLayoutRequest)) {
            return false;
        }
        TextLayoutRequest o = (TextLayoutRequest) other;
        return text.equals(o.text) && Objects.equals(style, o.style) && Objects.equals(fontFamilyResolver, o.fontFamilyResolver)
                && Objects.equals(localeList, o.localeList) && overflow == o.overflow && softWrap == o.softWrap
                && maxLines == o.maxLines && minLines == o.minLines;
    }

    @Override
    public int hashCode() {
        // localeList is left out of the hash; equal elements still hash alike because equals
        // compares every field hashed here.
        return Objects.hash(text, style, fontFamilyResolver, overflow, softWrap, maxLines, minLines);
    }

    /** TextStringSimpleNode: measures the lines and gives the content exactly that size. */
    static final class Node extends State implements IntrinsicMeasurePolicy, SemanticsProvider, DrawNode {
        TextLayoutRequest element;
        TextKt.TextNode text;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            TextStyle style = element.style;
            float charWidth = TextKt.fontSizePx(style, scope) * 0.6f;
            List<String> lines = TextKt.lines(element.text, charWidth, Constraints.getMaxWidth(constraints), element.softWrap, element.maxLines);
            int longest = 0;
            for (String line : lines) {
                longest = Math.max(longest, line.length());
            }
            // At least minLines lines are reserved: one 33.6 px line with minLines 3 gives
            // ceil(100.8) = 101 px.
            int lineCount = Math.max(lines.size(), element.minLines);
            int width = Constraints.constrainWidth(constraints, (int) Math.ceil(longest * charWidth));
            int height = Constraints.constrainHeight(constraints, (int) Math.ceil(lineCount * TextKt.lineHeightPx(style, scope)));
            // The content is forced to exactly the computed width and height and placed at the
            // origin.
            Placeable placeable = measurable.measure(Constraints.create(width, width, height, height, 0));
            Function1 place = placement -> {
                PlacementScope.place((PlacementScope) placement, placeable, 0, 0);
                return Unit.INSTANCE;
            };
            return scope.layout(width, height, Collections.emptyMap(), place);
        }

        @Override
        public void applySemantics(SemanticsConfig config) {
            // Semantics and drawing go through the inner TextNode, whose fields update keeps equal
            // to element's.
            text.applySemantics(config);
        }

        @Override
        public void draw(NodeDrawScope scope) {
            text.draw(scope);
        }
    }
}
