package unnamed;

import android.graphics.RectF;

/**
 * Iterates over text in steps of the node's visible height.
 */
public final class TextLayoutIterator extends BaseIterator {
    public static final TextDirection RTL = TextDirection.Rtl;
    public static final TextDirection LTR = TextDirection.Ltr;
    public static TextLayoutIterator sInstance;
    public TextNode node;
    public TextLayout layoutResult;

    @Override
    public final int[] getNextWordOffsets(int originalOffset) {
        // Returns null for empty text or an offset at or past the end.
        if (getText().length() <= 0 || originalOffset >= getText().length()) return null;
        int rowHeight;
        // A step is the node's bounds height, rounded. If the bounds are unavailable, no range is
        // returned.
        try {
            RectF rect = node.getBounds();
            rowHeight = Math.round(rect.bottom - rect.top);
        } catch (IllegalStateException e) {
            return null;
        }
        // Negative offsets are clamped to 0.
        int start = originalOffset > 0 ? originalOffset : 0;
        float y = layoutResult.lines.getLineTop(layoutResult.lines.getLineForOffset(start))
                + rowHeight;
        int end = y < layoutResult.lines.getLineTop(layoutResult.lines.lineCount - 1)
                ? layoutResult.lines.getOffsetForPosition(y)
                : layoutResult.lines.lineCount;
        // Extends end to the boundary of its line in the LTR direction; the +1 makes end
        // exclusive.
        end = getLineBoundaryOffset(end - 1, LTR) + 1;
        return rangeOffsets(start, end);
    }

    @Override
    public final int[] getPreviousWordOffsets(int originalOffset) {
        if (getText().length() <= 0 || originalOffset <= 0) return null;
        int rowHeight;
        try {
            RectF rect = node.getBounds();
            rowHeight = Math.round(rect.bottom - rect.top);
        } catch (IllegalStateException e) {
            return null;
        }
        // Offsets past the text are clamped to the text length.
        int end = getText().length() > originalOffset ? originalOffset : getText().length();
        int previousLineLastCharacterOffset;
        int offset = layoutResult.lines.getLineForOffset(end);
        float lineTop = layoutResult.lines.getLineTop(offset) - rowHeight;
        // At or above the top, the range starts from offset 0.
        if (lineTop > 0) {
            previousLineLastCharacterOffset = layoutResult.lines.getOffsetForPosition(lineTop);
        } else {
            previousLineLastCharacterOffset = 0;
        }
        // Include the EOF end of lines in the previous line.
        previousLineLastCharacterOffset =
                (end == getText().length() && previousLineLastCharacterOffset < offset)
                        ? previousLineLastCharacterOffset + 1
                        : previousLineLastCharacterOffset;
        int start = getLineBoundaryOffset(previousLineLastCharacterOffset, RTL);
        return rangeOffsets(start, end);
    }

    /**
     * Get the line boundary offset in the interested direction: the position before the line end
     * when the direction matches the line's direction, otherwise the result of getLine.
     *
     * @param offset offset to get the boundary for.
     * @param direction the interested text direction.
     */
    public final int getLineBoundaryOffset(int offset, TextDirection direction) {
        int line = layoutResult.getLine(offset);
        TextDirection lineDirectionFlag = layoutResult.getDirection(line);
        if (direction == lineDirectionFlag) {
            return layoutResult.lines.getLineEnd(offset, false) - 1;
        } else {
            return layoutResult.getLine(offset);
        }
    }

    public TextLayoutIterator(byte b) {
        super(b);
    }
}
