package unnamed;

/**
 * A remembered observer held with the order it was remembered in (RememberObserverHolder).
 */
public interface PoolEntry {
}
