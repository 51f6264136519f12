/*
 * Answers size, membership, iteration and removal for a map-backed set by dispatching first on
 * which backing map is present and then on kind. One constructor leaves map null and the other
 * leaves trieMap null. Most methods test trieMap first, so the constructor that ran fixes the
 * path. Iteration builds a TrieMapIterator over the backing map's root, passing SlotImpl cursors
 * whose byte argument is 0 for entries and 1 for keys.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Live view over a BaseMap, or a set view over a HashTrieMap. Kind 0 acts as the entry set and any
 * other kind as the key set. Reads and removals go straight to the BaseMap; the view over a
 * HashTrieMap is read-only.
 */
public final class MapView extends SetBase {
   public final byte kind;
   public final BaseMap map;
   public final HashTrieMap trieMap;

   public MapView(BaseMap map, byte kind) {
      super(0);
      this.kind = kind;
      this.map = map;
      this.trieMap = null;
   }

   public MapView(HashTrieMap map, byte b) {
      super(0);
      this.kind = b;
      this.map = null;
      this.trieMap = map;
   }

   @Override
   public final int getSize() {
      // Both kinds report the same count, because a key set and an entry set over one map are
      // always the same size.
      if (this.trieMap != null) {
         switch (this.kind) {
            case 0:
               return this.trieMap.entryCount;
            default:
               return this.trieMap.entryCount;
         }
      }
      switch(this.kind) {
      case 0:
         return this.map.size;
      default:
         return this.map.size;
      }
   }

   @Override
   public final boolean add(Object element) {
      // Adding is rejected for every kind. For kind 0 the element is cast to Map.Entry first, so
      // an element of another type throws ClassCastException instead.
      switch(this.kind) {
      case 0:
         Map.Entry entry = (Map.Entry)element;
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public final void clear() {
      if (this.trieMap != null) {
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
      switch(this.kind) {
      case 0:
         this.map.clear();
         break;
      default:
         this.map.clear();
      }

   }

   @Override
   public final boolean contains(Object element) {
      if (this.trieMap != null) {
         Object value;
         switch (this.kind) {
            case 0:
               // An entry is contained only if its key maps to an equal value. A null value
               // matches only when containsKey confirms the key, because get alone cannot tell a
               // null mapping from an absent key.
               if (!(element instanceof Map.Entry)) {
                  return false;
               }
               Map.Entry entry = (Map.Entry) element;
               value = this.trieMap.get(entry.getKey());
               if (value != null) {
                  return value.equals(entry.getValue());
               }
               if (entry.getValue() == null && this.trieMap.containsKey(entry.getKey())) {
                  return true;
               }
               break;
            default:
               return this.trieMap.containsKey(element);
         }
         return false;
      }
      // Elements that are not Map.Entry leave flag false, so the entry view reports them as absent
      // without touching the map.
      boolean flag = false;
      switch(this.kind) {
      case 0:
         if (element instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)element;
            Object obj = entry.getKey();
            BaseMap v = this.map;
            Object v1 = v.get(obj);
            if (v1 != null) {
               flag = v1.equals(entry.getValue());
            } else if (entry.getValue() == null && v.containsKey(entry.getKey())) {
               flag = true;
            }
         }
         break;
      default:
         return this.map.containsKey(element);
      }

      return flag;
   }

   @Override
   public final Iterator iterator() {
      if (this.trieMap != null) {
         switch (this.kind) {
            case 0:
               HashTrieMap map = this.trieMap;
               MapNode root = map.root;
               // Entry iteration over the HashTrieMap receives eight cursors built with byte 0,
               // and key iteration below receives eight built with byte 1.
               NodeCursor[] cursors = new NodeCursor[8];
               for (int i = 0; i < 8; i++) {
                  cursors[i] = new SlotImpl((byte) 0);
               }
               return new TrieMapIterator(root, cursors);
            default:
               HashTrieMap map2 = this.trieMap;
               MapNode root2 = map2.root;
               NodeCursor[] cursors2 = new NodeCursor[8];
               for (int i2 = 0; i2 < 8; i2++) {
                  cursors2[i2] = new SlotImpl((byte) 1);
               }
               return new TrieMapIterator(root2, cursors2);
         }
      }
      byte kind = this.kind;
      BaseMap map = this.map;
      switch(kind) {
      case 0:
         // The BaseMap entry view passes a single cursor, unlike the eight-cursor arrays used for
         // key iteration.
         return new TrieMapIterator(map.root, new NodeCursor[] {new SlotImpl((byte) 0)});
      default:
         NodeCursor[] slot = new NodeCursor[8];

         for(int logAtLeast = 0; logAtLeast < 8; ++logAtLeast) {
            slot[logAtLeast] = new SlotImpl((byte)1);
         }

         return new TrieMapIterator(map.root, slot);
      }
   }

   @Override
   public final boolean remove(Object element) {
      if (this.trieMap != null) {
         // The HashTrieMap view rejects mutation with the same message as clear.
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
      boolean state;
      state = false;
      switch(this.kind) {
      case 0:
         // An entry removal passes key and value together to the map's two-argument remove, whose
         // result becomes the return value. Elements that are not Map.Entry return false.
         if (element instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)element;
            Object key = entry.getKey();
            Object value = entry.getValue();
            state = this.map.remove(key, value);
         }
         break;
      default:
         BaseMap v = this.map;
         // containsKey is checked first so the method can return true even when the removed key
         // mapped to null, which remove's return value alone would not reveal.
         if (v.containsKey(element)) {
            v.remove(element);
            state = true;
         }
      }

      return state;
   }
}
