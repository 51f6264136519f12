/*
 * On invoke, reads a slider model's progress and returns a value chosen by kind. Kinds 1 to 3
 * return the progress as a float, with a fallback when the model is null; every other kind returns
 * whether the progress is above zero, which is false without a model.
 */
package unnamed;

public final class StateValueProvider implements ClickHandler {
   public final byte kind;
   public final SliderModel slider;

   public StateValueProvider(SliderModel slider, byte kind) {
      this.kind = kind;
      this.slider = slider;
   }

   @Override
   public final Object invoke() {
      byte mode = this.kind;
      boolean positive = false;
      float value = 0.0F;
      SliderModel model = this.slider;
      switch(mode) {
      case 0:
         if((model != null ? ((Number)model.progress.getValue()).floatValue() : 0.0F) > 0.0F) {
            positive = true;
         }

         break;
      case 1:
         // Without a model, kind 1 falls back to 1.0 and kinds 2 and 3 to 0.0. With progress 0.25,
         // kind 0 gives true and kinds 1 to 3 give 0.25.
         return model != null ? ((Number)model.progress.getValue()).floatValue() : 1.0F;
      case 2:
         if(model != null) {
            value = ((Number)model.progress.getValue()).floatValue();
         }

         return value;
      case 3:
         if(model != null) {
            value = ((Number)model.progress.getValue()).floatValue();
         }

         return value;
      default:
         if((model != null ? ((Number)model.progress.getValue()).floatValue() : 0.0F) > 0.0F) {
            positive = true;
         }

         break;
      }

      return positive;
   }
}
