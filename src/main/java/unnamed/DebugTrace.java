package unnamed;

/** ComposeUiNode.Companion as the node-emitting screens touch it before making a node (it holds nothing they read). */
public final class DebugTrace {
    public static final DebugTrace instance = new DebugTrace();

    private DebugTrace() {
    }
}
