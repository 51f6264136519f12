package unnamed;

/** androidx.compose.ui.text.AnnotatedString as the text cache sees it: its text. */
public class Loader {
    public final String text;

    public Loader(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
