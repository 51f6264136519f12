package unnamed;

/** TextLayoutResultProxy: a text field's layout result (a, the TextLayoutResult). */
public final class TextLayoutResultProxy {
    public final n53 a;

    public TextLayoutResultProxy(n53 value) {
        this.a = value;
    }
}
