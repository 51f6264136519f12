package unnamed;

/** LegacyTextFieldState: the state of one legacy text field that its modifiers share. */
public final class ej1 {
    /** Whether the field has input focus. */
    public boolean hasFocus;

    /** hasFocus. */
    public final boolean b() {
        return hasFocus;
    }

    /** The layout of the field's text; null until the field is laid out. */
    public TextLayoutResultProxy layoutResult;

    /** layoutResult. */
    public final TextLayoutResultProxy d() {
        return layoutResult;
    }
}
