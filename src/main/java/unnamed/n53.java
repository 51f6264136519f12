package unnamed;

import android.text.Layout;

/** TextLayoutResult: the laid-out text (over android.text.Layout) and its input (a). */
public final class n53 {
    public final TextLayoutInput a;
    public final Layout layout;

    public n53(TextLayoutInput layoutInput, Layout layout) {
        this.a = layoutInput;
        this.layout = layout;
    }

    /** getCursorRect: the zero-width rectangle of the cursor before offset, as tall as its line. */
    public final Bounds c(int offset) {
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset);
        return new Bounds(x, layout.getLineTop(line), x, layout.getLineBottom(line));
    }
}
