package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * TextLayoutResult as far as the text iterators call it: the text laid out in lines (over
 * android.text.StaticLayout), the line of an offset and each paragraph's direction.
 */
public final class TextLayout {
    public final Lines lines;

    public TextLayout(CharSequence text, TextPaint paint, int width) {
        this.lines = new Lines(StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(0, width)).build());
    }

    public final int getLine(int offset) {
        return lines.getLineForOffset(offset);
    }

    public final TextDirection getDirection(int line) {
        return lines.layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT ? TextDirection.Rtl : TextDirection.Ltr;
    }

    /** MultiParagraph: the lines of the laid-out text. */
    public static final class Lines {
        public final Layout layout;
        public final int lineCount;

        public Lines(Layout layout) {
            this.layout = layout;
            this.lineCount = layout.getLineCount();
        }

        public final float getLineTop(int line) {
            return layout.getLineTop(line);
        }

        public final int getLineForOffset(int offset) {
            return layout.getLineForOffset(offset);
        }

        /** The offset at the start of the line at height y. */
        public final int getOffsetForPosition(float y) {
            return layout.getLineStart(layout.getLineForVertical((int) y));
        }

        /** The end offset of the line; visibleEnd leaves out trailing white space. */
        public final int getLineEnd(int line, boolean visibleEnd) {
            return visibleEnd ? layout.getLineVisibleEnd(line) : layout.getLineEnd(line);
        }
    }
}
