package unnamed;

import java.util.LinkedHashMap;

/** androidx.lifecycle.viewmodel.CreationExtras: values a factory may use, by key. */
public class TypeContext {
    public final LinkedHashMap map = new LinkedHashMap();

    public final Object get(Object key) {
        return map.get(key);
    }

    public final void set(Object key, Object value) {
        map.put(key, value);
    }
}
