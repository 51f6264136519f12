package unnamed;

/** TextRange as the selection code names it (u53 is the short name). */
public class TextRange extends u53 {
    public TextRange(long packed) {
        super(packed);
    }

    public static int start(long range) {
        return u53.start(range);
    }

    public static int end(long range) {
        return u53.end(range);
    }
}
