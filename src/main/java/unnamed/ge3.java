package unnamed;

/** VerticalScrollLayoutModifier: textFieldScroll for a field that scrolls vertically (multi-line). */
public final class ge3 extends TextFieldScrollElement {
    public ge3(h43 scrollerPosition, int cursorOffset, k83 transformedText, pv0 textLayoutResultProvider) {
        super(scrollerPosition, cursorOffset, transformedText, textLayoutResultProvider, true);
    }
}
