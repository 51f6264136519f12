package unnamed;

/**
 * Decides whether a write changes a state (Compose's SnapshotMutationPolicy).
 */
public interface StateRecordPolicy {
    boolean equivalent(Object a, Object b);
}
