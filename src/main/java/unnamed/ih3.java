package unnamed;

/** WindowInsetsCompat.BuilderImpl (below API 30): builds empty insets. */
public class ih3 {
    public final ai3 insets;

    public ih3() {
        this(new ai3((ai3) null));
    }

    public ih3(ai3 insets) {
        this.insets = insets;
    }

    public ai3 b() {
        return insets;
    }
}
