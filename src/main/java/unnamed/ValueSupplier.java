/*
 * Returns a LazyValue's value on demand. Kinds 0 and 2 read its state's current value, while kind
 * 1 and every other kind call computeValue.
 */
package unnamed;

public final class ValueSupplier implements ClickHandler {

   public final byte kind;

   public final LazyValue source;

   public ValueSupplier(LazyValue source, byte kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
         case 2:
            return this.source.state.getValue();
         case 1:
         default:
            return this.source.computeValue();
      }
   }
}
