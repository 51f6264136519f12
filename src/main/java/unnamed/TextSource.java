package unnamed;

/** An AnnotatedString made from a plain string (the merged lambdas' text source). */
public final class TextSource extends AnnotatedText {
    public TextSource(String text) {
        super(text);
    }
}
