/*
 * Wraps one packed long. Equality and hashing use only the raw long, and toString formats it
 * through bb0.i with a "TransformOrigin(packedValue=" prefix. equals_impl0 offers the same
 * comparison on two raw longs without creating wrappers.
 */
package unnamed;

public final class TransformOrigin {
   public final long packedValue;

   public TransformOrigin(long packedValue) {
      this.packedValue = packedValue;
   }

   public static final boolean equals_impl0(long first, long second) {
      return first == second;
   }

   public static String toString_impl(long packedValue) {
      return bb0.i(packedValue, "TransformOrigin(packedValue=", ")");
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof TransformOrigin) {
         if (this.packedValue == ((TransformOrigin)other).packedValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return toString_impl(this.packedValue);
   }
}
