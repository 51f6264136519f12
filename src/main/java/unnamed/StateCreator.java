/*
 * Rebuilds parcelled primitive states: kind 5 reads an int into an int state, and every other kind
 * reads a long into a long state; arrays follow the same split.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator of the primitive states: kind 5 the int state, 6 the long state.
 */
public class StateCreator implements Parcelable.Creator {
    public final byte kind;

    public StateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 5:
                // Reads one value from the parcel's current position, so it must match what was
                // written there.
                return new ParcelableMutableIntState(parcel.readInt());
            default:
                return new ParcelableLongState(parcel.readLong());
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 5:
                return new ParcelableMutableIntState[size];
            default:
                return new ParcelableLongState[size];
        }
    }
}
