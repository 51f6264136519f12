package unnamed;

/** WindowInsetsCompat.BuilderImpl34 (API 34 and up): the platform builder. */
public class lh3 extends jh3 {
    public lh3() {
    }

    public lh3(ai3 insets) {
        super(insets);
    }
}
