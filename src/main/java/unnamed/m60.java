package unnamed;

/** ComposeUiNode.Companion under its short name: the node-emitting screens touch j before making a node. */
public final class m60 {
    public static final m60 j = new m60();

    private m60() {
    }
}
