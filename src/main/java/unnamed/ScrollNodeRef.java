package unnamed;

/** The scroll node a captured fling lambda dispatches to. */
public final class ScrollNodeRef {
    public ScrollNode node;
}
