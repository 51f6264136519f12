package unnamed;

/**
 * The content paddings the settings panel hands its buttons (in dp). The buttons lay out their own
 * padding, so these only carry the value.
 */
public final class Spacings {
    public static final Padding ZERO = new Padding(0f);

    private Spacings() {
    }

    public static Padding of(float horizontal) {
        return new Padding(horizontal);
    }
}
