package unnamed;

/** androidx.compose.ui.text.font.FontSynthesis (boxed): a is its flags (0 None, 1 Weight, 2 Style, 0xFFFF All). */
public final class su0 {
    public final int a;

    public su0(int a) {
        this.a = a;
    }
}
