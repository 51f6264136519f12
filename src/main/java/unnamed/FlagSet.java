package unnamed;

/**
 * Marks a snapshot state object (Compose's StateObject). Reads and writes of such objects go
 * through SnapshotRegistry, which reports them to the observers.
 */
public interface FlagSet {
}
