package unnamed;

/**
 * One record of a snapshot state object (Compose's StateRecord). This runtime keeps a single live
 * record per state object; next only chains the records the state classes create themselves.
 */
public abstract class SnapshotRecord {
    public long snapshotId;
    public SnapshotRecord next;

    public SnapshotRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }
}
