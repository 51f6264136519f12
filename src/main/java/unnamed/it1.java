package unnamed;

import java.util.HashMap;

/** androidx.collection MutableIntObjectMap under its short name: b(key) reads, i(key, value) writes. */
public final class it1 {
    private final HashMap<Integer, Object> entries = new HashMap<>();

    public Object b(int key) {
        return entries.get(key);
    }

    public void i(int key, Object value) {
        entries.put(key, value);
    }
}
