package unnamed;

/**
 * SingleSubscriptionSnapshotFlowManager: one subscription at a time; the state objects it read
 * are kept in workingSoleWatchedObject until a second one arrives, then in workingWatchSet.
 */
public final class SnapshotFlowManager {
    public SubscriptionHandle subscription;
    public WatchSet workingWatchSet;
    public Object workingSoleWatchedObject;
}
