package unnamed;

/** TextFieldColors: the text, cursor, container and label colours (packed Color longs). */
public class j33 {
    public final long textColor;
    public final long cursorColor;
    public final long containerColor;
    public final long labelColor;

    public j33(long textColor, long cursorColor, long containerColor, long labelColor) {
        this.textColor = textColor;
        this.cursorColor = cursorColor;
        this.containerColor = containerColor;
        this.labelColor = labelColor;
    }
}
