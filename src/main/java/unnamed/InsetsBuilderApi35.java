package unnamed;

/** WindowInsetsCompat.Builder from API 35 on: the platform's builder (mh3). */
public class InsetsBuilderApi35 extends InsetsBuilder {
    public InsetsBuilderApi35(WindowInsetsCompat insets) {
        super(new mh3(insets));
    }
}
