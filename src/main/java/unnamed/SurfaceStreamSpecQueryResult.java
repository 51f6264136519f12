/*
 * Value holder for two insertion-ordered maps of stream specs and a maximum supported frame rate,
 * with equals, hashCode and toString over all three fields.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SurfaceStreamSpecQueryResult {
   public final LinkedHashMap useCaseStreamSpecs;
   public final LinkedHashMap attachedSurfaceStreamSpecs;
   public final int maxSupportedFrameRate;

   public SurfaceStreamSpecQueryResult(LinkedHashMap useCaseStreamSpecs, LinkedHashMap attachedSurfaceStreamSpecs, int maxSupportedFrameRate) {
      this.useCaseStreamSpecs = useCaseStreamSpecs;
      this.attachedSurfaceStreamSpecs = attachedSurfaceStreamSpecs;
      this.maxSupportedFrameRate = maxSupportedFrameRate;
   }

   @Override
   public final String toString() {
      // The fields are appended in declaration order, and tz0.k finishes the string with the rate
      // and ")".
      return tz0.k(new StringBuilder("SurfaceStreamSpecQueryResult(useCaseStreamSpecs=").append(this.useCaseStreamSpecs)
            .append(", attachedSurfaceStreamSpecs=").append(this.attachedSurfaceStreamSpecs).append(", maxSupportedFrameRate="), this.maxSupportedFrameRate, ")");
   }

   @Override
   public final int hashCode() {
      // For map hashes 1 and 2 and a rate of 30, this gives (1 * 31 + 2) * 31 + 30 = 1053.
      return (this.useCaseStreamSpecs.hashCode() * 31 + this.attachedSurfaceStreamSpecs.hashCode()) * 31 + Integer.hashCode(this.maxSupportedFrameRate);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SurfaceStreamSpecQueryResult) {
            SurfaceStreamSpecQueryResult result = (SurfaceStreamSpecQueryResult)other;
            // Map equality ignores insertion order, so two results whose maps hold the same
            // entries in a different order are equal when their rates match.
            if (this.useCaseStreamSpecs.equals(result.useCaseStreamSpecs) && this.attachedSurfaceStreamSpecs.equals(result.attachedSurfaceStreamSpecs) && this.maxSupportedFrameRate == result.maxSupportedFrameRate) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
