package unnamed;

import java.util.HashMap;

/**
 * The keys an operation context tracks, with their records.
 */
public final class Tracker {
    private final HashMap<Object, Object> map = new HashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }

    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    public Object remove(Object key) {
        return map.remove(key);
    }
}
