/*
 * Collection view over a backing yi, worked by index. a(element) finds a position (negative when
 * absent), h(i) reads one, f(i) removes one, and W holds the count. Removals and clear write
 * through to the backing store, while add and addAll always throw UnsupportedOperationException.
 * The iterator is a ui over the same store with kind 1.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ValueCollection implements Collection {
   public final yi backingMap;

   public ValueCollection(yi backingMap) {
      this.backingMap = backingMap;
   }

   @Override
   public final boolean add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clear() {
      this.backingMap.clear();
   }

   @Override
   public final boolean contains(Object element) {
      return this.backingMap.a(element) >= 0;
   }

   @Override
   public final boolean containsAll(Collection elements) {
      // Stops at the first absent element; an empty argument returns true.
      for (Object e : elements) {
         if (!contains(e)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean isEmpty() {
      return this.backingMap.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return new ui(this.backingMap, (byte) 1);
   }

   @Override
   public final boolean remove(Object element) {
      ct2 amb = this.backingMap;
      int index = amb.a(element);
      if (index >= 0) {
         amb.f(index);
         return true;
      }

      return false;
   }

   @Override
   public final boolean removeAll(Collection elements) {
      ct2 amb = this.backingMap;
      int size = amb.W;
      boolean dirty = false;

      // After f(i), both i and size drop by one, so the loop tests index i again against a count
      // one smaller. Example: size 3 with a removal at 0 sets i back to 0 and size to 2.
      for(int i = 0; i < size; ++i) {
         if (elements.contains(amb.h(i))) {
            amb.f(i);
            --i;
            --size;
            dirty = true;
         }
      }

      return dirty;
   }

   @Override
   public final boolean retainAll(Collection elements) {
      ct2 amb = this.backingMap;
      int size = amb.W;
      boolean dirty = false;

      // Same loop as removeAll with the test inverted: elements absent from the argument are
      // removed.
      for(int i = 0; i < size; ++i) {
         if (!elements.contains(amb.h(i))) {
            amb.f(i);
            --i;
            --size;
            dirty = true;
         }
      }

      return dirty;
   }

   @Override
   public final int size() {
      return this.backingMap.W;
   }

   @Override
   public final Object[] toArray(Object[] array) {
      ct2 amb = this.backingMap;
      int size = amb.W;
      // A too-small array is replaced by a new one of the same component type and exact size. A
      // larger one gets null just after the last element; for example, length 5 with size 3 sets
      // array[3] to null.
      if (array.length < size) {
         array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
      }

      for(int i = 0; i < size; ++i) {
         array[i] = amb.h(i);
      }

      if (array.length > size) {
         array[size] = null;
      }

      return array;
   }

   @Override
   public final Object[] toArray() {
      ct2 amb = this.backingMap;
      int size = amb.W;
      Object[] result = new Object[size];

      for(int i = 0; i < size; ++i) {
         result[i] = amb.h(i);
      }

      return result;
   }
}
