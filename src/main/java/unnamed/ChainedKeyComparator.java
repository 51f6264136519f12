/*
 * Orders two objects by a chain of key extractors, consulting each one only when all earlier keys
 * tie.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ChainedKeyComparator implements Comparator {
   public final ChannelAction[] keyExtractors;

   public ChainedKeyComparator(ChannelAction[] keyExtractors) {
      this.keyExtractors = keyExtractors;
   }

   @Override
   public final int compare(Object left, Object right) {
      ChannelAction[] extractors = this.keyExtractors;
      int count = extractors.length;
      int index = 0;

      while(index < count) {
         ChannelAction extractor = extractors[index];
         int result = ComparisonsKt.compareValues((Comparable)extractor.invoke(left), (Comparable)extractor.invoke(right));
         if(result != 0) {
            return result;
         }

         ++index;
      }

      return 0;
   }
}
