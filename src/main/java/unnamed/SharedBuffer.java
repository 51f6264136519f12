package unnamed;

/**
 * EditingBuffer: the text being edited, the selection (first to second) and the composition range
 * (-1 when there is none), which EditCommands change.
 */
public final class SharedBuffer {
    public final GapBuffer text;
    public int first;
    public int second;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public SharedBuffer(String text, long selection) {
        this.text = new GapBuffer(text);
        this.first = u53.start(selection);
        this.second = u53.end(selection);
    }

    /** The composition range, or null when there is none. */
    public final u53 composition() {
        if (compositionStart == -1) {
            return null;
        }
        return new u53(u53.pack(compositionStart, compositionEnd));
    }
}
