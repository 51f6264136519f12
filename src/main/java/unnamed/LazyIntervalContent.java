package unnamed;

/** LazyLayoutIntervalContent: the items of a lazy list as intervals (one per item/items call). */
public final class LazyIntervalContent {
    public final IntervalList intervals = new IntervalList();
}
