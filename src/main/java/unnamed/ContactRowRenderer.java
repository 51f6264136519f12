package unnamed;

/** ObserverModifierNode.observeReads: runs the block for a node (reads made in it are the node's). */
public final class ContactRowRenderer {
    private ContactRowRenderer() {
    }

    public static void attach(State node, ClickHandler block) {
        block.invoke();
    }

    public static void observeReads(State node, kotlin.jvm.functions.Function0 block) {
        block.invoke();
    }
}
