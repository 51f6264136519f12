package unnamed;

/** One subscription of a SnapshotFlowManager: the flow collection it stands for. */
public final class SubscriptionHandle {
}
