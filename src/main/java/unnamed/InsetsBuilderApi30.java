package unnamed;

/** WindowInsetsCompat.Builder from API 30 on: the platform's builder (jh3). */
public class InsetsBuilderApi30 extends InsetsBuilder {
    public InsetsBuilderApi30(WindowInsetsCompat insets) {
        super(new jh3(insets));
    }
}
