package unnamed;

/**
 * R8 name of the state record (SnapshotRecord); b is its next record.
 */
public abstract class bw2 extends SnapshotRecord {
    public bw2 b;

    public bw2(long snapshotId) {
        super(snapshotId);
    }
}
