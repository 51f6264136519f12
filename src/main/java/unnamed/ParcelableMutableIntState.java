/*
 * Holds one int in a chain of gu2 records managed through eu2. Reads go through eu2.s; writes go
 * through eu2.g, eu2.n and eu2.l; and b returns null when two records hold different values. As a
 * Parcelable it writes just the current int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableIntState extends zv2 implements Parcelable, iu2, rv2, ju1 {
    public static final Parcelable.Creator<ParcelableMutableIntState> CREATOR = new n2((byte) 5);
    public gu2 state2;

    public ParcelableMutableIntState(int value) {
        yt2 snapshot = eu2.h();
        gu2 record = new gu2(snapshot.g(), value);
        // When the current snapshot is not a wx0, a second record with id 1 and the same value is
        // linked behind the first.
        if (!(snapshot instanceof wx0)) {
            record.b = new gu2(1L, value);
        }
        this.state2 = record;
    }

    @Override
    public final bw2 a() {
        return this.state2;
    }

    @Override
    public final bw2 b(bw2 previous, bw2 current, bw2 applied) {
        gu2 currentRecord = (gu2) current;
        gu2 appliedRecord = (gu2) applied;
        // Only the stored ints are compared: equal values keep current, different values yield
        // null.
        if (currentRecord.c != appliedRecord.c) {
            return null;
        }
        return current;
    }

    @Override
    public final void c(bw2 record) {
        this.state2 = (gu2) record;
    }

    @Override
    public final ku2 d() {
        return tx1.w0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int readValue() {
        return ((gu2) eu2.s(this.state2, this)).c;
    }

    @Override
    public final Object getValue() {
        return Integer.valueOf(readValue());
    }

    public final void updateValue(int value) {
        gu2 current = (gu2) eu2.g(this.state2, this);
        // Writing the value already held does nothing, so no record is touched and eu2.l is not
        // called.
        if (current.c != value) {
            gu2 first = this.state2;
            yt2 snapshot;
            synchronized (eu2.d) {
                snapshot = eu2.h();
                ((gu2) eu2.n(first, this, snapshot, current)).c = value;
            }
            // eu2.l runs after the lock on eu2.d is released, using the snapshot taken inside the
            // lock.
            eu2.l(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object obj) {
        updateValue(((Number) obj).intValue());
    }

    @Override
    public final String toString() {
        // Reads through eu2.g, as updateValue does, rather than through the eu2.s path used by
        // readValue.
        return bb0.k("MutableIntState(value=", ((gu2) eu2.g(this.state2, this)).c, ")@", hashCode());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(readValue());
    }
}
