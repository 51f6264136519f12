package unnamed;

/**
 * ImeOptions: the IME options a text field starts its input with. LegacyTextInputMethodRequest
 * (fj1) keeps them for the input connections it hands out.
 */
public final class c81 {
}
