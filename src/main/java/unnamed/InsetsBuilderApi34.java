package unnamed;

/** WindowInsetsCompat.Builder from API 34 on: the platform's builder (lh3). */
public class InsetsBuilderApi34 extends InsetsBuilder {
    public InsetsBuilderApi34(WindowInsetsCompat insets) {
        super(new lh3(insets));
    }
}
