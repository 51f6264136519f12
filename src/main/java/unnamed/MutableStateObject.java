package unnamed;

/**
 * A state object that holds a value in its records (Compose's SnapshotMutableState).
 */
public interface MutableStateObject extends FlagSet {
    SnapshotRecord getFirstStateRecord();

    void setFirstStateRecord(SnapshotRecord value);

    SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied);

    StateRecordPolicy getPolicy();
}
