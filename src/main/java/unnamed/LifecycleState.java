package unnamed;

/** androidx.lifecycle.Lifecycle.State: the states in the order a lifecycle goes up through them. */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public final boolean isAtLeast(LifecycleState state) {
        return compareTo(state) >= 0;
    }
}
