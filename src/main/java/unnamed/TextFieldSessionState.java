package unnamed;

/**
 * A legacy text field's input state as its session effect reads it: whether it has focus, its edit
 * processor, the value and IME action callbacks, and the input session it started.
 */
public final class TextFieldSessionState {
    public final TaggedHolder processor;
    public Callback onValueChange;
    public Callback onImeAction;
    public boolean focused;
    public InputSession inputSession;

    public TextFieldSessionState(TaggedHolder processor, Callback onValueChange, Callback onImeAction) {
        this.processor = processor;
        this.onValueChange = onValueChange;
        this.onImeAction = onImeAction;
    }

    public final boolean isFocused() {
        return focused;
    }
}
