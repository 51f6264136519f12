package unnamed;

/** TextContextMenuDataNode: a traversable node carrying the text context menu's data. */
public final class ContextMenuDataNode extends rr1 implements b93 {
    public static final String TRAVERSE_KEY = "TextContextMenuDataNode.TraverseKey";
    public Object menuData;

    public ContextMenuDataNode(Object menuData) {
        this.menuData = menuData;
    }

    @Override
    public Object getTraverseKey() {
        return TRAVERSE_KEY;
    }
}
