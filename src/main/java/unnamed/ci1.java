package unnamed;

/** LazyListItemProvider as the measure reads it: d(index) the item's key, b(index) its content type. */
public interface ci1 {
    Object d(int index);

    Object b(int index);
}
