package unnamed;

/** TextLayoutInput: what a text layout was made from (a, the text). */
public final class TextLayoutInput {
    public final ge a;

    public TextLayoutInput(ge text) {
        this.a = text;
    }
}
