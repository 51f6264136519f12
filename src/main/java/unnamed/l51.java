package unnamed;

/** HorizontalScrollLayoutModifier: textFieldScroll for a field that scrolls horizontally (single line). */
public final class l51 extends TextFieldScrollElement {
    public l51(h43 scrollerPosition, int cursorOffset, k83 transformedText, pv0 textLayoutResultProvider) {
        super(scrollerPosition, cursorOffset, transformedText, textLayoutResultProvider, false);
    }
}
