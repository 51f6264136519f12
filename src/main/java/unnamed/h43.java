package unnamed;

/**
 * TextFieldScrollerPosition: how far a text field's content is scrolled (a, the offset in px)
 * along its axis (f, an Orientation state), how far it can go (b, the maximum), the cursor
 * rectangle it last scrolled to (c) and the selection it last saw (e, a packed TextRange).
 */
public final class h43 {
    public final StateHolder2 a;
    public final StateHolder2 b;
    public Bounds c = Bounds.Zero;
    public long e = u53.c;
    public final StateHolder2 f;

    public h43(Orientation initialOrientation, float initial) {
        this.a = Preconditions2.createState(initial);
        this.b = Preconditions2.createState(0f);
        this.f = Preconditions2.createState(initialOrientation);
    }

    public h43(Orientation initialOrientation) {
        this(initialOrientation, 0f);
    }

    public final float getOffset() {
        return (Float) a.getValue();
    }

    /**
     * update(orientation, cursorRect, containerSize, textFieldSize): the maximum becomes the
     * overflow; when the cursor moved, the offset follows it so it stays in view; the offset is
     * kept within [0, maximum].
     */
    public final void update(Orientation orientation, Bounds cursorRect, int containerSize, int textFieldSize) {
        float difference = textFieldSize - containerSize;
        b.setValue(difference);
        if (cursorRect.left != c.left || cursorRect.top != c.top) {
            boolean vertical = orientation == Orientation.Vertical;
            float cursorStart = vertical ? cursorRect.top : cursorRect.left;
            float cursorEnd = vertical ? cursorRect.bottom : cursorRect.right;
            float startVisible = getOffset();
            float endVisible = startVisible + containerSize;
            float shift;
            if (cursorEnd > endVisible) {
                shift = cursorEnd - endVisible;
            } else if (cursorStart < startVisible && cursorEnd - cursorStart > containerSize) {
                shift = cursorEnd - endVisible;
            } else if (cursorStart < startVisible) {
                shift = cursorStart - startVisible;
            } else {
                shift = 0f;
            }
            a.setValue(startVisible + shift);
            c = cursorRect;
        }
        a.setValue(Math.max(0f, Math.min(getOffset(), difference)));
    }
}
