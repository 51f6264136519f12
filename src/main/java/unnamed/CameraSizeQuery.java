/*
 * Lazily computes one of four camera facts chosen by `kind`. It can report whether the capability
 * array contains the value 9, pick the largest size by area from the list in `source.e`, build a
 * jw2 around the stream configuration map, or list that map's high-speed video sizes. Kinds 0 and
 * 2 read the characteristics in `source.a`. Kind 1 reads `source.e`, and the default kind reads
 * the jw2 held by `source.d`, so those branches depend on other lazy values of the same holder.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class CameraSizeQuery implements Function0 {
    /**
     * Holder whose field a supplies the characteristics and whose lazy fields d and e supply the
     * values the other branches read.
     */
    public final x31 source;
    /**
     * Selects the branch in invoke; 0, 1 and 2 have their own cases and any other byte falls to
     * the default branch.
     */
    public final byte kind;

    public CameraSizeQuery(x31 source, byte b) {
        this.kind = b;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object objFail;
        Size[] highSpeedVideoSizes;
        Object next;
        int id;
        boolean hasCapability;
        switch (this.kind) {
            case 0:
                uv characteristics = this.source.a;
                CameraCharacteristics.Key capabilitiesKey = CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES;
                capabilitiesKey.getClass();
                // Reads the capability array through br.g; a null array is treated as having no
                // capabilities and yields false.
                int[] iArr = (int[]) ((br) characteristics).g(capabilitiesKey);
                if (iArr != null) {
                    hasCapability = false;
                    // Scans every entry without stopping early; the result is true if any entry
                    // matches.
                    for (int i : iArr) {
                        // 9: constrained high-speed video capability
                        if (i == 9) {
                            hasCapability = true;
                        }
                    }
                } else {
                    hasCapability = false;
                }
                return Boolean.valueOf(hasCapability);
            case 1:
                // An empty list is mapped to null, so the result is null rather than a size.
                List list = (List) this.source.e.getValue();
                if (list.isEmpty()) {
                    list = null;
                }
                if (list != null) {
                    Iterator it = list.iterator();
                    if (it.hasNext()) {
                        next = it.next();
                        if (it.hasNext()) {
                            // Linear maximum by SizeUtil.area: only a strictly larger area
                            // replaces the current pick, so ties keep the earlier size; with areas
                            // 100, 300, 300 the first 300-area size is returned, and a one-element
                            // list returns that element without computing its area.
                            id = SizeUtil.area((Size) next);
                            do {
                                Object next2 = it.next();
                                int id2 = SizeUtil.area((Size) next2);
                                if (id < id2) {
                                    next = next2;
                                    id = id2;
                                }
                            } while (it.hasNext());
                        }
                    } else {
                        li.t();
                        return null;
                    }
                } else {
                    next = null;
                }
                return (Size) next;
            case 2:
                uv characteristics2 = this.source.a;
                CameraCharacteristics.Key<StreamConfigurationMap> configMapKey = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                configMapKey.getClass();
                // A missing configuration map is reported through li.u and yields null instead of
                // a jw2.
                StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) ((br) characteristics2).g(configMapKey);
                if (streamConfigurationMap != null) {
                    objFail = new jw2(streamConfigurationMap, characteristics2);
                } else {
                    li.u("Cannot retrieve SCALER_STREAM_CONFIGURATION_MAP");
                    objFail = null;
                }
                return (jw2) objFail;
            default:
                // Takes the map from the f.V field of the jw2 computed by source.d; a null map or
                // null high-speed size array gives an empty list, otherwise the sizes are returned
                // as a list in array order.
                StreamConfigurationMap configMap = (StreamConfigurationMap) ((jw2) this.source.d.getValue()).f.V;
                return (configMap == null || (highSpeedVideoSizes = configMap.getHighSpeedVideoSizes()) == null) ? EmptyList.INSTANCE : ArraysKt.toList(highSpeedVideoSizes);
        }
    }
}
