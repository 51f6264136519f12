package unnamed;

/** androidx.core.graphics.Insets (ha1 is its short name and the only kind made). */
public abstract class Insets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    protected Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static ha1 of(int left, int top, int right, int bottom) {
        return ha1.of(left, top, right, bottom);
    }
}
