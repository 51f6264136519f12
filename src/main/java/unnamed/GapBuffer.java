/*
 * Keeps its own StringBuilder copy of the initial text; length and toString read that builder.
 */
package unnamed;

/** PartialGapBuffer: the editing buffer's text. */
public final class GapBuffer {
    public final StringBuilder text;

    public GapBuffer(String text) {
        this.text = new StringBuilder(text);
    }

    public final int length() {
        return text.length();
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
