package unnamed;

/** androidx.compose.ui.text.font.FontStyle (boxed): a is 0 for Normal, 1 for Italic. */
public final class ru0 {
    public final int a;

    public ru0(int a) {
        this.a = a;
    }
}
