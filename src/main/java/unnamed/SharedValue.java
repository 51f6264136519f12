package unnamed;

/** A value handed to an action (DispatchFunction kind 14 calls the action with it). */
public final class SharedValue {
}
