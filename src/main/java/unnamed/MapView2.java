/*
 * Presents a HashStore as a set. With kind 0 the elements are Map.Entry pairs; with any other kind
 * they are the keys. Size, emptiness and clear go straight to the store, and lookups use the
 * store's indexOf and values array. Iteration hands out an EntryIterator whose kind matches the
 * view. Elements can be removed but never added, and each removing method calls the store's
 * onModify before it changes anything.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapView2 extends SetBase {
    public final byte kind;
    public final HashStore map;

    public MapView2(HashStore map, byte kind) {
        super(0);
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return this.map.count;
            default:
                return this.map.count;
        }
    }

    @Override
    public final boolean add(Object element) {
        switch (this.kind) {
            case 0:
                Map.Entry element2 = (Map.Entry) element;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        byte b = this.kind;
        elements.getClass();
        switch (b) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        // Either view clears the whole backing store, so keys and entries vanish together.
        switch (this.kind) {
            case 0:
                this.map.clear();
                break;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        byte b = this.kind;
        HashStore hashStore = this.map;
        switch (b) {
            case 0:
                // An entry is contained only when its key is present and the stored value matches
                // its value by ObjectUtils.equal; an object that is not an entry is never
                // contained.
                boolean cmp = element instanceof Map.Entry;
                boolean z = false;
                if (!cmp) {
                    return false;
                }
                Map.Entry element2 = (Map.Entry) element;
                hashStore.getClass();
                int idx = hashStore.indexOf(element2.getKey());
                if (idx >= 0) {
                    Object[] objectArr = hashStore.values;
                    objectArr.getClass();
                    if (ObjectUtils.equal(objectArr[idx], element2.getValue())) {
                        z = true;
                    }
                }
                return z;
            default:
                // For the key view, membership is just the store's containsKey.
                return hashStore.containsKey(element);
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        switch (this.kind) {
            case 0:
                elements.getClass();
                // The entry view hands containsAll to the store itself, while the key view uses
                // the generic SetBase check.
                return this.map.containsAll(elements);
            default:
                return super.containsAll(elements);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        byte b = this.kind;
        HashStore hashStore = this.map;
        switch (b) {
            case 0:
                hashStore.getClass();
                // The iterator is built with kind 0 for the entry view and kind 1 for the key
                // view; both walk the same store.
                return new EntryIterator(hashStore, (byte) 0);
            default:
                hashStore.getClass();
                return new EntryIterator(hashStore, (byte) 1);
        }
    }

    @Override
    public final boolean remove(Object element) {
        byte b = this.kind;
        HashStore hashStore = this.map;
        boolean z = true;
        switch (b) {
            case 0:
                if (!(element instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry element2 = (Map.Entry) element;
                hashStore.getClass();
                // onModify runs before the lookup, so it runs even when the key is absent or the
                // value differs and nothing is removed.
                hashStore.onModify();
                int idx = hashStore.indexOf(element2.getKey());
                if (idx < 0) {
                    return false;
                }
                Object[] objectArr = hashStore.values;
                objectArr.getClass();
                // Example: with key k stored as 5, removing the entry (k, 6) returns false and
                // leaves k in place, while (k, 5) removes it.
                if (!ObjectUtils.equal(objectArr[idx], element2.getValue())) {
                    return false;
                }
                hashStore.removeAt(idx);
                return true;
            default:
                // The key view removes by key alone, whatever value that key holds.
                hashStore.onModify();
                int idx2 = hashStore.indexOf(element);
                if (idx2 < 0) {
                    z = false;
                } else {
                    hashStore.removeAt(idx2);
                }
                return z;
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        byte b = this.kind;
        HashStore hashStore = this.map;
        elements.getClass();
        switch (b) {
            case 0:
                // Both views call onModify and then leave the bulk removal to SetBase.
                hashStore.onModify();
                return super.removeAll(elements);
            default:
                hashStore.onModify();
                return super.removeAll(elements);
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        byte b = this.kind;
        HashStore hashStore = this.map;
        elements.getClass();
        switch (b) {
            case 0:
                hashStore.onModify();
                return super.retainAll(elements);
            default:
                hashStore.onModify();
                return super.retainAll(elements);
        }
    }
}
