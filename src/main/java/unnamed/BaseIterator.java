package unnamed;

/**
 * AccessibilityIterators.AbstractTextSegmentIterator: steps through a text by segments; each step
 * gives the [start, end) offsets of the next or previous segment, or null at the edge.
 */
public abstract class BaseIterator {
    public final byte kind;
    public String text;

    public BaseIterator(byte kind) {
        this.kind = kind;
    }

    public void initialize(String text) {
        this.text = text;
    }

    public final String getText() {
        return text == null ? "" : text;
    }

    public abstract int[] getNextWordOffsets(int current);

    public abstract int[] getPreviousWordOffsets(int current);

    public final int[] rangeOffsets(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        return new int[] {start, end};
    }
}
