package unnamed;

/** WindowInsetsCompat.BuilderImpl35 (API 35 and up): the platform builder. */
public class mh3 extends jh3 {
    public mh3() {
    }

    public mh3(ai3 insets) {
        super(insets);
    }
}
