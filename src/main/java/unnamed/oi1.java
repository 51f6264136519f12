package unnamed;

/** LazyListState as the measure reads it: m is its item animator. */
public final class oi1 {
    public final on m = new on();
}
