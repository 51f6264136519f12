package unnamed;

/** Size modifiers under the group screens' names: fillMaxSize(), fillMaxWidth() and height(dp). */
public final class Sizing {
    public static final sr1 FILL_SIZE = SizeKt.FILL_MAX_SIZE;
    public static final sr1 FILL_WIDTH = SizeKt.FILL_MAX_WIDTH;

    private Sizing() {
    }

    public static sr1 height(Modifier modifier, float height) {
        return SizeKt.height(modifier, height);
    }
}
