/*
 * Pairs a mutable long value with the snapshot id handed to SnapshotRecord's constructor.
 */
package unnamed;

public final class LongStateRecord extends SnapshotRecord {
    public long value;

    public LongStateRecord(long snapshotId, long value) {
        super(snapshotId);
        this.value = value;
    }
}
