/*
 * Passes each insets value it consumes to its callback and returns that value unchanged.
 */
package unnamed;

public final class InsetsConsumerNode extends ModifierNode {
   public Callback3 callback;

   @Override
   public final Insets2 consumeInsets(Insets2 insets) {
      this.callback.invoke(insets);
      return insets;
   }
}
