package unnamed;

/** WindowInsetsCompat.Builder from API 31 on: the platform's builder (kh3). */
public class InsetsBuilderApi31 extends InsetsBuilder {
    public InsetsBuilderApi31(WindowInsetsCompat insets) {
        super(new kh3(insets));
    }
}
