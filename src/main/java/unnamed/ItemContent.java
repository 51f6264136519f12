package unnamed;

/** ContentTransform: the transition spec's result; transform is its size transform (null for none). */
public final class ItemContent {
    public final Object transform;

    public ItemContent(Object transform) {
        this.transform = transform;
    }
}
