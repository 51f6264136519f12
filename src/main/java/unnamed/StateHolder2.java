/*
 * Holds one value as a chain of snapshot records. Reads take the record that the current snapshot
 * can see. A write checks the current record against the policy and does nothing if the values are
 * equivalent; otherwise it stores into a writable record under the registry lock and then notifies
 * observers.
 */
package unnamed;

/**
 * The object state (Compose's mutableStateOf). Reads are reported to the current snapshot's read
 * observer; a write that the policy does not find equivalent is reported to the write observers.
 */
public class StateHolder2 extends FlagHolder implements MutableStateObject, ju1 {
    public final Policy policy;
    public Record record;

    public StateHolder2(Object value, Policy policy) {
        this.policy = policy;
        // The first record is tagged with the id of the snapshot current at construction.
        this.record = new Record(SnapshotRegistry.currentSnapshot().getId(), value);
    }

    @Override
    public Object getValue() {
        return SnapshotRegistry.readable(record, this).value;
    }

    @Override
    public void setValue(Object value) {
        Record current = SnapshotRegistry.current(record, this);
        if (!policy.equivalent(current.value, value)) {
            SnapshotRef snapshot;
            synchronized (SnapshotRegistry.lock) {
                snapshot = SnapshotRegistry.currentSnapshot();
                SnapshotRegistry.writable(record, this, snapshot, current).value = value;
            }
            // Notification happens after the lock is released, with the snapshot captured inside
            // it.
            SnapshotRegistry.notifyWrite(snapshot, this);
        }
    }

    @Override
    public SnapshotRecord getFirstStateRecord() {
        return record;
    }

    @Override
    public void setFirstStateRecord(SnapshotRecord value) {
        record = (Record) value;
    }

    @Override
    public SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        // Example: with structural equality, current "a" and applied "a" merge to current, while
        // "a" and "b" give null.
        return policy.equivalent(((Record) current).value, ((Record) applied).value) ? current : null;
    }

    @Override
    public StateRecordPolicy getPolicy() {
        return policy;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + SnapshotRegistry.current(record, this).value + ")@" + hashCode();
    }

    public static final class Record extends SnapshotRecord {
        public Object value;

        public Record(long snapshotId, Object value) {
            super(snapshotId);
            this.value = value;
        }
    }
}
