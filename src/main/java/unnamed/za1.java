package unnamed;

/** androidx.collection's empty IntObjectMap (emptyIntObjectMap()). */
public final class za1 {
    public static final it1 a = new it1();

    private za1() {
    }
}
