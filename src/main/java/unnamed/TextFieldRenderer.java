/*
 * Captures every argument of one xk0.a call and replays that call on invoke with the gx0 passed
 * in, returning the Unit held in ha3.a. The fields are final and set once, so each invocation
 * repeats the same call with the same values.
 */
package unnamed;

public final class TextFieldRenderer implements fw0 {

    public final CharSequence text;
    public final fw0 measurePolicy;
    public final z33 layoutState;
    public final g50 colorScheme;
    public final g50 selectionColors;
    public final g50 cursorColors;
    public final boolean singleLine;
    public final boolean readOnly;
    public final boolean enabled;
    public final kt1 keyboardOptions;
    public final s42 textStyle;
    public final j33 imeOptions;
    public final g50 decorationColor;
    public final int flags;
    public final int maxLines;

    public TextFieldRenderer(
            CharSequence text, fw0 measurePolicy, z33 layoutState,
            g50 colorScheme, g50 selectionColors,
            g50 cursorColors, boolean singleLine, boolean readOnly, boolean enabled,
            kt1 keyboardOptions, s42 textStyle,
            j33 imeOptions, g50 decorationColor,
            int flags, int maxLines) {
        this.text = text;
        this.measurePolicy = measurePolicy;
        this.layoutState = layoutState;
        this.colorScheme = colorScheme;
        this.selectionColors = selectionColors;
        this.cursorColors = cursorColors;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.keyboardOptions = keyboardOptions;
        this.textStyle = textStyle;
        this.imeOptions = imeOptions;
        this.decorationColor = decorationColor;
        this.flags = flags;
        this.maxLines = maxLines;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        gx0 c = (gx0) arg0;
        ((Integer) arg1).intValue();
        // Bit 0 of flags is set before xk0.Z, so flags 0 becomes xk0.Z(1).
        int changedFlags = xk0.Z(this.flags | 1);
        // maxLines is used only here, as the xk0.Z input for the last int argument of xk0.a.
        int changedFlags2 = xk0.Z(this.maxLines);
        xk0.a(this.text, this.measurePolicy, this.layoutState, this.colorScheme,
                this.selectionColors, this.cursorColors,
                this.singleLine, this.readOnly, this.enabled,
                this.keyboardOptions, this.textStyle,
                this.imeOptions, this.decorationColor,
                c, changedFlags, changedFlags2);
        return ha3.a;
    }
}
