package unnamed;

/**
 * Holds the value of a composition local in a DefaultSpec (Compose's ValueHolder); compute reads
 * it, with the map for holders computed from other locals.
 */
public interface StateSource {
    Object compute(DefaultSpec spec);
}
