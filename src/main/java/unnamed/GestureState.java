package unnamed;

/** AwaitDown's touch slop mode: NotInitialized until the first down decides it. */
public enum GestureState implements w81 {
    NotInitialized,
    Initialized,
    NotRequired
}
