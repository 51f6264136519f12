/*
 * Holds a float and a target, and on invoke with a composer does one of two things, then returns
 * Unit. Kind 0 renders the target ComposableBlock with that float; any other kind draws a sized
 * box with the float and the target modifier.
 */
package unnamed;

import kotlin.Unit;

public final class DualArgFunction implements TwoArgFunction {
   public final byte kind;
   public final float value;
   public final Object target;

   public DualArgFunction(float value, Object target, int mask, byte kind) {
      this.kind = kind;
      this.value = value;
      this.target = target;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte mode = this.kind;
      Unit unit = UnitValue.INSTANCE;
      Object targetValue = this.target;
      float amount = this.value;
      switch(mode) {
      case 0: {
         ComposableBlock content = (ComposableBlock)targetValue;
         UiComposer composer = (UiComposer)composerArg;
         ((Integer)changedArg).getClass();
         // The flags passed on come from fixed values rather than from changedArg, which getClass
         // only checks for null.
         CoroutineBuilders.render(amount, content, composer, DisplayMetricsHolder.updateChangedFlags(385));
         return unit;
      }
      default: {
         UiModifier modifier = (UiModifier)targetValue;
         UiComposer composer = (UiComposer)composerArg;
         ((Integer)changedArg).getClass();
         ButtonHelper.sizedBox(amount, modifier, composer, DisplayMetricsHolder.updateChangedFlags(7));
         return unit;
      }
      }
   }
}
