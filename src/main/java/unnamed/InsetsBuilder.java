package unnamed;

/** WindowInsetsCompat.Builder below API 30: a copy of the insets. */
public class InsetsBuilder {
    public final ih3 builder;

    public InsetsBuilder(WindowInsetsCompat insets) {
        this(new ih3(new ai3(insets)));
    }

    protected InsetsBuilder(ih3 builder) {
        this.builder = builder;
    }

    public final WindowInsetsCompat build() {
        return new WindowInsetsCompat(builder.b());
    }
}
