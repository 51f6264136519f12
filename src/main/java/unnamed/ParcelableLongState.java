/*
 * Holds one long value as snapshot-versioned state. Reads pass through SnapshotRegistry.readable.
 * Writes first find the current record, then update a writable record under the registry lock,
 * then notify the registry. Merging keeps a change only when both sides hold the same value, and
 * parceling writes just the current long. Parcels are created through a StateCreator of kind 6.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLongState extends FlagHolder implements Parcelable, MutableStateObject, Getter, ActionCallback {
    public static final Parcelable.Creator<ParcelableLongState> CREATOR = new StateCreator((byte) 6);
    public LongStateRecord state3;

    public ParcelableLongState(long j) {
        SnapshotRef currentSnapshot = SnapshotRegistry.currentSnapshot();
        LongStateRecord longStateRecord = new LongStateRecord(currentSnapshot.getId(), j);
        // Outside a global snapshot, a second record with id 1 and the same value is chained after
        // the first one.
        if (!(currentSnapshot instanceof GlobalSnapshotType)) {
            longStateRecord.next = new LongStateRecord(1L, j);
        }
        this.state3 = longStateRecord;
    }

    @Override
    public final SnapshotRecord getFirstStateRecord() {
        return this.state3;
    }

    @Override
    public final SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        // Returns current when both sides agree. For example, 5 against 5 keeps current, while 5
        // against 7 yields null instead.
        if (((LongStateRecord) current).value == ((LongStateRecord) applied).value) {
            return current;
        }
        return null;
    }

    @Override
    public final void setFirstStateRecord(SnapshotRecord value) {
        this.state3 = (LongStateRecord) value;
    }

    @Override
    public final StateRecordPolicy getPolicy() {
        return KeyUtils.structuralEqualityPolicy;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final long getLongValue() {
        return ((LongStateRecord) SnapshotRegistry.readable(this.state3, this)).value;
    }

    @Override
    public final Object getValue() {
        return Long.valueOf(getLongValue());
    }

    public final void setLongValue(long j) {
        LongStateRecord longStateRecord2 = (LongStateRecord) SnapshotRegistry.current(this.state3, this);
        // Writing the value already present returns early, so it neither creates a writable record
        // nor sends a write notification.
        if (longStateRecord2.value != j) {
            LongStateRecord longStateRecord3 = this.state3;
            SnapshotRef currentSnapshot;
            // The snapshot is read inside the lock, so the writable record and the later
            // notification refer to the same snapshot. The notification itself runs after the lock
            // is released.
            synchronized (SnapshotRegistry.lock) {
                currentSnapshot = SnapshotRegistry.currentSnapshot();
                ((LongStateRecord) SnapshotRegistry.writable(longStateRecord3, this, currentSnapshot, longStateRecord2)).value = j;
            }
            SnapshotRegistry.notifyWrite(currentSnapshot, this);
        }
    }

    @Override
    public final void setValue(Object obj) {
        setLongValue(((Number) obj).longValue());
    }

    @Override
    public final String toString() {
        // Reads through current rather than readable, so printing the value does not go through
        // the read path that getLongValue uses.
        return "MutableLongState(value=" + ((LongStateRecord) SnapshotRegistry.current(this.state3, this)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the long value is written. The flags argument is not used, and no other state goes
        // into the parcel.
        parcel.writeLong(getLongValue());
    }
}
