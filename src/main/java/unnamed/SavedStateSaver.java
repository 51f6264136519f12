/*
 * Builds a Bundle snapshot of saved state through zj2.a, and `kind` selects the source held in
 * `owner`. That source is an activity's result registry, a pj2 map, or an nl handle. For the
 * handle, current values from its state flows and nested savers are first written back into its
 * main map. This lets the returned bundle reflect the latest state rather than what was last
 * stored.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SavedStateSaver implements zj2 {
    public final byte kind;
    public final Object owner;

    public SavedStateSaver(Object obj, byte b) {
        this.kind = b;
        this.owner = obj;
    }

    @Override
    public final Bundle a() {
        switch (this.kind) {
            case 0:
                BaseActivity activity = (BaseActivity) this.owner;
                Bundle bundle = new Bundle();
                ResultRegistry resultRegistry = activity.resultRegistry;
                resultRegistry.getClass();
                // Codes and keys are saved as two lists built from the same LinkedHashMap, so
                // position n in each belongs to the same registration as long as both come from
                // one unchanged map.
                LinkedHashMap keyToCode = resultRegistry.keyToRc;
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(keyToCode.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>((Collection) keyToCode.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(resultRegistry.launchedKeys));
                // Pending results are copied into a new Bundle instead of storing the registry's
                // own instance.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(resultRegistry.pendingResults));
                return bundle;
            case 1:
                Map mapAsMap = ((pj2) this.owner).e();
                Bundle bndl = dv1.o(Arrays.copyOf(new y42[0], 0));
                // The whole map from e() goes into one h52 under a single key of an otherwise
                // empty bundle.
                bndl.putParcelable("androidx.compose.ui.platform.DisposableSaveableStateRegistry", new h52(mapAsMap));
                return bndl;
            default:
                nl handle = (nl) this.owner;
                // State-flow values are written first and each nested saver's bundle second, both
                // through handle.m, so handle.a holds them before it is converted below.
                for (Map.Entry entry2 : (Set<Map.Entry>) xo1.t0((LinkedHashMap) handle.d).entrySet()) {
                    handle.m(((MutableStateFlow) entry2.getValue()).getValue(), (String) entry2.getKey());
                }
                for (Map.Entry entry3 : (Set<Map.Entry>) xo1.t0((LinkedHashMap) handle.b).entrySet()) {
                    handle.m(((zj2) entry3.getValue()).a(), (String) entry3.getKey());
                }
                LinkedHashMap map = (LinkedHashMap) handle.a;
                // Converts handle.a into y42 key-value pairs in the map's iteration order and
                // passes a copy of the array to dv1.o; an empty map gives an empty array.
                y42[] pairs2 = map.isEmpty() ? new y42[0] : new y42[map.size()];
                int i = 0;
                for (Map.Entry entry4 : (Set<Map.Entry>) map.entrySet()) {
                    pairs2[i] = new y42((String) entry4.getKey(), entry4.getValue());
                    i++;
                }
                y42[] pairs3 = (y42[]) Arrays.copyOf(pairs2, pairs2.length);
                return dv1.o(pairs3);
        }
    }
}
