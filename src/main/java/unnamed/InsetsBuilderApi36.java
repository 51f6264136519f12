package unnamed;

/** WindowInsetsCompat.Builder from API 36 on: the platform's builder (nh3). */
public class InsetsBuilderApi36 extends InsetsBuilder {
    public InsetsBuilderApi36(WindowInsetsCompat insets) {
        super(new nh3(insets));
    }
}
