package unnamed;

/**
 * Queued on a sync session to apply the pending batch of group data (its id).
 */
public final class RecordEvent {
    public final byte[] data;

    public RecordEvent(byte[] data) {
        this.data = data;
    }
}
