package unnamed;

/** LayoutIdModifier's node (Modifier.layoutId(id)): leaves itself, with its layoutId, as the child's parent data. */
public final class LayoutIdNode extends State implements Mapper2 {
    public Object layoutId;

    public LayoutIdNode(Object layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public Object map(Object parentData) {
        return this;
    }
}
