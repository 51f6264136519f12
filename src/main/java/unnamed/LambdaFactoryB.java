package unnamed;

/** FontFamily.Monospace under the contact detail's name for it (R8 merged the font families here). */
public final class LambdaFactoryB {
    public static final d03 c = d03.c;

    private LambdaFactoryB() {
    }
}
