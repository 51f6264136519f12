/*
 * One-argument function over a captured collection. Kinds 0 and 1 both return whether the
 * collection contains the argument. Any other kind treats the argument as a List and keeps only
 * its elements found in the collection. It then returns whether that list changed, so a list
 * already fully inside the collection gives false.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements rv0 {
   public final byte kind;
   public final Collection collection;

   public CollectionPredicate(Collection collection, byte kind) {
      this.kind = kind;
      this.collection = collection;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      Collection collection = this.collection;
      boolean result;
      switch (kind) {
         case 0:
            result = collection.contains(value);
            break;
         case 1:
            result = collection.contains(value);
            break;
         default:
            result = ((List)value).retainAll(collection);
      }

      return result;
   }
}
