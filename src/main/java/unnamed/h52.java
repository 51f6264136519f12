/*
 * Carries a map of string keys to value lists across a Parcel. writeToParcel writes the entry
 * count, then for each entry its key, its list size and each value. CREATOR reads them back in
 * that same order into an insertion-ordered map, so the two must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The saveable-state registry's values as one Parcelable: each key with its list of values
 * (written with Parcel.writeValue, so each must be a type a Parcel takes).
 */
public final class h52 implements Parcelable {
    public final Map map;

    public h52(Map map) {
        this.map = map;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(map.size());
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            // Keys must be Strings and values Lists, or the casts throw ClassCastException.
            parcel.writeString((String) entry.getKey());
            List values = (List) entry.getValue();
            parcel.writeInt(values.size());
            for (Object value : values) {
                // writeValue tags each value with its type, so readValue can rebuild it.
                parcel.writeValue(value);
            }
        }
    }

    public static final Parcelable.Creator<h52> CREATOR = new Parcelable.Creator<h52>() {
        @Override
        public h52 createFromParcel(Parcel parcel) {
            int size = parcel.readInt();
            LinkedHashMap map = new LinkedHashMap(size);
            for (int i = 0; i < size; i++) {
                String key = parcel.readString();
                int count = parcel.readInt();
                ArrayList values = new ArrayList(count);
                for (int j = 0; j < count; j++) {
                    // This class's loader is used for any Parcelable or Serializable value read
                    // back.
                    values.add(parcel.readValue(h52.class.getClassLoader()));
                }
                map.put(key, values);
            }
            return new h52(map);
        }

        @Override
        public h52[] newArray(int size) {
            return new h52[size];
        }
    };
}
