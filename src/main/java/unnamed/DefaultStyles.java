/*
 * Holds the shared default span and paragraph attributes as static constants.
 */
package unnamed;

public abstract class DefaultStyles {
    public static final SpanAttributes defaultTextStyle = SpanAttributes.DEFAULT;
    public static final ParagraphAttributes defaultParagraphStyle = ParagraphAttributes.DEFAULT;
}
