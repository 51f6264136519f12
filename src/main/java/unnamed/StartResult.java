package unnamed;

/**
 * The answer to a push-to-talk start. The order matters: TalkViewModel.startTalking switches on
 * the ordinal (1 shows BUSY, 2 shows why the talk is not ready, 0 and 3 change nothing).
 */
public enum StartResult {
    STARTED,
    BUSY,
    NOT_READY,
    BLOCKED
}
