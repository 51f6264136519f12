package unnamed;

/** emptyScatterSet() for watch sets. */
public final class WatchSets {
    public static final WatchSet EMPTY = new WatchSet();

    private WatchSets() {
    }
}
