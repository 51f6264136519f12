package unnamed;

/**
 * androidx.compose.ui.text.input.TextFieldValue under its short name: the text (a), the selection
 * (b, a packed TextRange) and the composition range (c, null when there is none).
 */
public class z43 {
    public final ge a;
    public final long b;
    public final u53 c;

    public z43(ge text, long selection, u53 composition) {
        this.a = text;
        int length = text.length();
        this.b = u53.pack(clamp(u53.start(selection), length), clamp(u53.end(selection), length));
        this.c = composition == null ? null
                : new u53(u53.pack(clamp(u53.start(composition.a), length), clamp(u53.end(composition.a), length)));
    }

    /** TextFieldValue(text) with the cursor at the end. */
    public z43(String text) {
        this(new ge(text), u53.pack(text.length(), text.length()), null);
    }

    public final String getText() {
        return a.V;
    }

    private static int clamp(int value, int length) {
        return Math.max(0, Math.min(value, length));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof z43)) {
            return false;
        }
        z43 o = (z43) other;
        return o.b == b && o.a.equals(a) && java.util.Objects.equals(o.c, c);
    }

    @Override
    public int hashCode() {
        return (a.hashCode() * 31 + Long.hashCode(b)) * 31 + (c != null ? c.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + a + "', selection=" + u53.h(b) + ", composition=" + c + ")";
    }
}
