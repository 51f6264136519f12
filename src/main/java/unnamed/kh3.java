package unnamed;

/** WindowInsetsCompat.BuilderImpl31 (API 31 and up): the platform builder. */
public class kh3 extends jh3 {
    public kh3() {
    }

    public kh3(ai3 insets) {
        super(insets);
    }
}
