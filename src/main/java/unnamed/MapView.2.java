package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * A set view over a HashTrieMap: kind 0 treats elements as entries, any other kind as keys.
 */
public final class MapView extends AbstractSizedSet {
    public final byte kind;
    public final HashTrieMap map;

    public MapView(HashTrieMap map, byte b) {
        this.kind = b;
        this.map = map;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return this.map.entryCount;
            default:
                return this.map.entryCount;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        Object value;
        switch (this.kind) {
            case 0:
                // An entry matches only if the key maps to an equal value. A null value counts
                // only when the key is actually present.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                value = this.map.get(entry.getKey());
                if (value != null) {
                    return value.equals(entry.getValue());
                }
                if (entry.getValue() == null && this.map.containsKey(entry.getKey())) {
                    return true;
                }
                break;
            default:
                return this.map.containsKey(obj);
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                HashTrieMap map = this.map;
                MapNode root = map.root;
                // Eight cursors are preallocated; their SlotImpl kind follows this view's kind.
                NodeCursor[] cursors = new NodeCursor[8];
                for (int i = 0; i < 8; i++) {
                    cursors[i] = new SlotImpl((byte) 0);
                }
                return new TrieMapIterator(root, cursors);
            default:
                HashTrieMap map2 = this.map;
                MapNode root2 = map2.root;
                NodeCursor[] cursors2 = new NodeCursor[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    cursors2[i2] = new SlotImpl((byte) 1);
                }
                return new TrieMapIterator(root2, cursors2);
        }
    }
}
