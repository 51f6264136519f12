package unnamed;

import android.view.inputmethod.ExtractedText;

/** Text input helpers: S(value) is TextFieldValue.toExtractedText(). */
public final class dl0 {
    private dl0() {
    }

    public static ExtractedText S(z43 value) {
        ExtractedText extracted = new ExtractedText();
        String text = value.a.V;
        extracted.text = text;
        extracted.startOffset = 0;
        extracted.partialEndOffset = text.length();
        extracted.partialStartOffset = -1;
        extracted.selectionStart = u53.f(value.b);
        extracted.selectionEnd = u53.e(value.b);
        // Single-line text is flagged so the IME shows a one-line extract view.
        extracted.flags = text.indexOf('\n') < 0 ? ExtractedText.FLAG_SINGLE_LINE : 0;
        return extracted;
    }
    /** The value a merged suspend lambda's kind 5 hands on (fv1.b), as it is. */
    public static Object L(Object value) {
        return value;
    }
}
