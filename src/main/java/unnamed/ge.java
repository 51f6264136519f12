package unnamed;

import java.util.List;

/** AnnotatedString under its short name; V is the plain text. */
public class ge extends AnnotatedText {
    public final String V;

    public ge(String text) {
        super(text);
        this.V = text;
    }

    public ge(String text, List spanStyles) {
        super(text, spanStyles);
        this.V = text;
    }
}
