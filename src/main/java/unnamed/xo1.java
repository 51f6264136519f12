package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** R8-merged Kotlin collection statics (MapsKt). */
public final class xo1 {
    private xo1() {
    }

    /** Map.toMap(): a read-only copy that keeps the entry order. */
    public static Map t0(Map map) {
        switch (map.size()) {
            case 0:
                return Collections.emptyMap();
            case 1:
                Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
                return Collections.singletonMap(entry.getKey(), entry.getValue());
            default:
                return new LinkedHashMap(map);
        }
    }
}
