/*
 * A map entry holding its own key and value whose setValue also writes the new value into the
 * owning p72 under the same key.
 */
package unnamed;

import java.util.Map;

/**
 * An entry of a map builder: setValue writes through to the builder.
 */
public final class pt1 implements Map.Entry {
    public final p72 map;
    public final Object key;
    private Object value;

    public pt1(p72 map, Object key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        // The local field is updated as well as the map, so getValue on this same entry reflects
        // the write.
        Object old = value;
        value = newValue;
        map.put(key, newValue);
        return old;
    }
}
