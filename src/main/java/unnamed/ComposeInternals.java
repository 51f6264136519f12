package unnamed;

/** ComposeUiNode.Companion: the holder of the node factory and setters (ComposeConstants, Controller). */
public final class ComposeInternals {
    public static final ComposeInternals INSTANCE = new ComposeInternals();

    private ComposeInternals() {
    }
}
