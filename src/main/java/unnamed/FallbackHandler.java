package unnamed;

/** SoftwareKeyboardController as the IME action handler calls it: close() hides the keyboard. */
public interface FallbackHandler {
    void close();
}
