/*
 * Supplies Text, its lowercase alias text, and provide, which merges a style into LocalTextStyle
 * for its content. Text resolves colour, size, line height and alignment from its arguments, the
 * passed style and the composition locals. It then emits a layout node whose TextPolicy sizes it
 * and whose TextElement creates a TextNode for semantics and drawing. Measuring, intrinsics and
 * drawing all use fontSizePx, lineHeightPx and lines, so the measured size and the drawn lines
 * agree.
 */
package unnamed;

import android.graphics.Paint;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * material3 Text and ProvideTextStyle. A Text is a leaf layout node measured by a monospace
 * stand-in (each character 0.6 em wide, lines 1.2 em or the style's line height, wrapped at the
 * maximum width), drawn on the view's canvas, with its text in the semantics (Text).
 */
public class TextKt {
    public static final CompositionLocal2 LocalTextStyle = new CompositionLocal2(() -> TextStyle.DEFAULT, (byte) 0);
    /**
     * When nothing provides a content colour, it falls back to opaque black.
     */
    public static final CompositionLocal2 LocalContentColor = new CompositionLocal2(() -> new FloatWrapper(FloatWrapper.fromArgb(0xFF000000)), (byte) 0);
    /**
     * The font size in sp used when the style leaves it unspecified.
     */
    static final float DEFAULT_FONT_SIZE_SP = 14f;

    protected TextKt() {
    }

    /** ProvideTextStyle(value, content): content sees value merged over the current text style. */
    public static void provide(TextStyle style, Function2 content, Composer composer, int changed) {
        // Groups and providers must close in the reverse order they opened, after content has run
        // inside them.
        composer.startReplaceGroup(-460300127);
        TextStyle current = (TextStyle) composer.consume(LocalTextStyle);
        // Merges style over the current value, so nested provide calls accumulate their styles.
        composer.startProviders(new StateSpec[] {LocalTextStyle.provides(current.merge(style))});
        content.invoke(composer, 0);
        composer.endProviders();
        composer.endReplaceGroup();
    }

    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign,
     * lineHeight, overflow, softWrap, maxLines, minLines, style): zero and null arguments take the
     * style's (then LocalTextStyle's, then LocalContentColor's) values.
     */
    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-2009969431);
        Modifier m = modifier != null ? modifier : pr1.a;
        TextStyle base = (TextStyle) composer.consume(LocalTextStyle);
        TextStyle merged = base.merge(style);
        // A colour of 0 or UNSPECIFIED defers to the merged style's colour; an unspecified style
        // colour defers to LocalContentColor.
        long resolvedColor = color != 0L && color != FloatWrapper.UNSPECIFIED ? color
                : merged.color != FloatWrapper.UNSPECIFIED ? merged.color : ((FloatWrapper) composer.consume(LocalContentColor)).value;
        // Only a j23, such as TextAlignment, overrides the style's alignment; any other textAlign
        // value, null included, keeps merged.textAlign.
        int align = textAlign instanceof j23 ? ((j23) textAlign).a : merged.textAlign;
        // A font size or line height of zero is passed as UNIT_UNSPECIFIED instead of zero.
        b63 resolved = merged.merge(resolvedColor, fontSize != 0L ? fontSize : TextStyle.UNIT_UNSPECIFIED, 0,
                lineHeight != 0L ? lineHeight : TextStyle.UNIT_UNSPECIFIED, align);
        // Bit 0x400 of defaults (bit 10, softWrap being the eleventh parameter) marks softWrap as
        // left at its default, which wraps. TextContent's mask of 131068 includes this bit.
        boolean wrap = (defaults & 0x400) != 0 || softWrap;
        // A maxLines of zero or less means no line limit.
        int lines = maxLines > 0 ? maxLines : Integer.MAX_VALUE;
        TextElement element = new TextElement(text, resolved);
        element.softWrap = wrap;
        element.maxLines = lines;
        // The same wrap flag and line limit go to both the measure policy and the drawing element,
        // so the measured lines and the drawn lines match.
        BoxLayouts.layout(composer, new TextPolicy(text, resolved, wrap, lines), m.then(element), null);
        composer.endReplaceGroup();
    }

    static float fontSizePx(TextStyle style, MetricsSource density) {
        // E.g. an unspecified size where spToPx doubles gives 14 sp = 28 px.
        float sp = TextStyle.isSpecified(style.fontSize) ? TextStyle.unitValue(style.fontSize) : DEFAULT_FONT_SIZE_SP;
        return density.spToPx(sp);
    }

    static float lineHeightPx(TextStyle style, MetricsSource density) {
        if (TextStyle.isSpecified(style.lineHeight)) {
            return density.spToPx(TextStyle.unitValue(style.lineHeight));
        }
        // With no line height set, lines are 1.2 times the font size: 28 px gives 33.6 px.
        return fontSizePx(style, density) * 1.2f;
    }

    /** The measured text: its lines (split at line breaks and wrapped at the width). */
    static List<String> lines(String text, float charWidth, int maxWidth, boolean softWrap, int maxLines) {
        java.util.ArrayList<String> out = new java.util.ArrayList<>();
        // Characters per line is the floor of maxWidth over charWidth, at least 1. It is unlimited
        // when the width is infinite or wrapping is off; e.g. a width of 100 with a charWidth of
        // 16.8 gives 5.
        int perLine = maxWidth == Constraints.Infinity || !softWrap ? Integer.MAX_VALUE : Math.max(1, (int) (maxWidth / charWidth));
        // The -1 limit keeps trailing empty paragraphs, so text ending in a line break counts one
        // more, empty line.
        for (String paragraph : text.split("\n", -1)) {
            if (paragraph.length() <= perLine) {
                out.add(paragraph);
            } else {
                // Splits the paragraph into fixed-length chunks regardless of word boundaries: at
                // 5 per line, "hello world" becomes "hello", " worl" and "d".
                for (int i = 0; i < paragraph.length(); i += perLine) {
                    out.add(paragraph.substring(i, Math.min(paragraph.length(), i + perLine)));
                }
            }
            // Stops only after the paragraph that reaches maxLines, so that paragraph may have
            // added more lines than allowed.
            if (out.size() >= maxLines) {
                break;
            }
        }
        // Trims any excess lines; with maxLines 2, the example above keeps "hello" and " worl".
        return out.size() > maxLines ? out.subList(0, maxLines) : out;
    }

    /** The leaf measure policy of a Text. */
    static final class TextPolicy implements MeasurePolicy {
        final String text;
        final TextStyle style;
        final boolean softWrap;
        final int maxLines;

        TextPolicy(String text, TextStyle style, boolean softWrap, int maxLines) {
            this.text = text;
            this.style = style;
            this.softWrap = softWrap;
            this.maxLines = maxLines;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
            // Every character counts as 0.6 of the font size wide, matching the monospace typeface
            // TextNode draws with.
            float charWidth = fontSizePx(style, scope) * 0.6f;
            List<String> lines = lines(text, charWidth, Constraints.getMaxWidth(constraints), softWrap, maxLines);
            int longest = 0;
            for (String line : lines) {
                longest = Math.max(longest, line.length());
            }
            // E.g. a longest line of 5 characters at 16.8 px gives 84 px, and two lines of 33.6 px
            // give ceil(67.2) = 68 px, both then clamped to the constraints.
            int width = Constraints.constrainWidth(constraints, (int) Math.ceil(longest * charWidth));
            int height = Constraints.constrainHeight(constraints, (int) Math.ceil(lines.size() * lineHeightPx(style, scope)));
            Function1 place = placement -> Unit.INSTANCE;
            return scope.layout(width, height, Collections.emptyMap(), place);
        }

        @Override
        public int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
            // The minimum equals the maximum, as no narrower wrapping is offered.
            return maxIntrinsicWidth(scope, measurables, height);
        }

        @Override
        public int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
            int longest = 0;
            // Ignores wrapping and maxLines; only the widest source line counts.
            for (String line : text.split("\n", -1)) {
                longest = Math.max(longest, line.length());
            }
            return (int) Math.ceil(longest * fontSizePx(style, scope) * 0.6f);
        }

        @Override
        public int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
            return maxIntrinsicHeight(scope, measurables, width);
        }

        @Override
        public int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
            float charWidth = fontSizePx(style, scope) * 0.6f;
            // Height at the given width, with wrapping and the line limit applied as in measure.
            return (int) Math.ceil(lines(text, charWidth, width, softWrap, maxLines).size() * lineHeightPx(style, scope));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof TextPolicy && ((TextPolicy) other).text.equals(text) && ((TextPolicy) other).style.equals(style)
                    && ((TextPolicy) other).softWrap == softWrap && ((TextPolicy) other).maxLines == maxLines;
        }

        @Override
        public int hashCode() {
            // Hashes only text and style, a subset of the fields equals compares, so equal
            // policies still hash alike.
            return text.hashCode() * 31 + style.hashCode();
        }
    }

    /** TextStringSimpleElement: the text node's semantics and drawing. */
    static final class TextElement extends AbstractStateFactory {
        final String text;
        final TextStyle style;
        boolean softWrap = true;
        int maxLines = Integer.MAX_VALUE;

        TextElement(String text, TextStyle style) {
            this.text = text;
            this.style = style;
        }

        @Override
        public State create() {
            // The node keeps its own copies of the fields; update overwrites them each time.
            TextNode node = new TextNode(text, style);
            node.softWrap = softWrap;
            node.maxLines = maxLines;
            return node;
        }

        @Override
        public void update(State node) {
            TextNode n = (TextNode) node;
            // Fields are always copied, but semantics and drawing are invalidated only when the
            // string changed and the node is attached.
            boolean changed = !n.text.equals(text);
            n.text = text;
            n.style = style;
            n.softWrap = softWrap;
            n.maxLines = maxLines;
            if (changed && n.isAttached) {
                n.invalidateSemantics();
                n.invalidateDraw();
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof TextElement && ((TextElement) other).text.equals(text) && ((TextElement) other).style.equals(style)
                    && ((TextElement) other).softWrap == softWrap && ((TextElement) other).maxLines == maxLines;
        }

        @Override
        public int hashCode() {
            return text.hashCode() * 31 + style.hashCode();
        }
    }

    static final class TextNode extends State implements SemanticsProvider, DrawNode {
        String text;
        TextStyle style;
        boolean softWrap = true;
        int maxLines = Integer.MAX_VALUE;

        TextNode(String text, TextStyle style) {
            this.text = text;
            this.style = style;
        }

        @Override
        public void applySemantics(SemanticsConfig config) {
            // Exposes the whole string as the single text entry, including lines that maxLines
            // cuts from the drawing.
            config.set(SemanticsKeys.TEXT, Collections.singletonList(new AnnotatedText(text)));
        }

        @Override
        public void draw(NodeDrawScope scope) {
            // Without a native canvas, only the content is drawn.
            android.graphics.Canvas canvas = scope.scope.nativeCanvas();
            if (canvas != null) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setTypeface(android.graphics.Typeface.MONOSPACE);
                paint.setColor(FloatWrapper.toArgb(style.color == FloatWrapper.UNSPECIFIED ? FloatWrapper.fromArgb(0xFF000000) : style.color));
                float size = fontSizePx(style, scope);
                paint.setTextSize(size);
                float lineHeight = lineHeightPx(style, scope);
                // The width is the float stored in the high 32 bits of the packed size.
                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                List<String> lines = lines(text, size * 0.6f, (int) width, softWrap, maxLines);
                for (int i = 0; i < lines.size(); i++) {
                    // Each baseline sits one font size below its line's top: line i is drawn at
                    // lineHeight * i + size.
                    canvas.drawText(lines.get(i), 0f, lineHeight * i + size, paint);
                }
            }
            // The content is drawn after the text, so it covers the text.
            scope.drawContent();
        }
    }

    /** Text under the lowercase name some screens call. */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, defaults);
    }
}
