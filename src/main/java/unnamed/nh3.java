package unnamed;

/** WindowInsetsCompat.BuilderImpl36 (API 36 and up): the platform builder. */
public class nh3 extends jh3 {
    public nh3() {
    }

    public nh3(ai3 insets) {
        super(insets);
    }
}
