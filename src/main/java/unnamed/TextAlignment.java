package unnamed;

/** TextAlign (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End) as the settings panel makes it. */
public final class TextAlignment extends j23 {
    public TextAlignment(int value) {
        super(value);
    }
}
