/*
 * Value holder pairing a ru graph config with a stream-to-surface map, with equals, hashCode and
 * toString over both fields.
 */
package unnamed;

import java.util.Map;

public final class GraphConfigBundle {
   public final ru graphConfig;
   public final Map streamToSurfaceMap;

   public GraphConfigBundle(ru graphConfig, Map streamToSurfaceMap) {
      this.graphConfig = graphConfig;
      this.streamToSurfaceMap = streamToSurfaceMap;
   }

   @Override
   public final String toString() {
      return "GraphConfigBundle(graphConfig=" + this.graphConfig + ", streamToSurfaceMap=" + this.streamToSurfaceMap + ")";
   }

   @Override
   public final int hashCode() {
      // Computes 31 * graphConfig hash + map hash, in line with equals. Both fields must be
      // non-null, or this and equals throw NullPointerException.
      return this.graphConfig.hashCode() * 31 + this.streamToSurfaceMap.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      // The identity check returns true at once, before any field comparison.
      if (this != other) {
         if (other instanceof GraphConfigBundle) {
            GraphConfigBundle bundle = (GraphConfigBundle)other;
            if (this.graphConfig.equals(bundle.graphConfig) && this.streamToSurfaceMap.equals(bundle.streamToSurfaceMap)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
