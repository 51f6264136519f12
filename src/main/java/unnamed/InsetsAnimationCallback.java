/*
 * Abstract callback: subclasses must supply progress and start, while prepare and end are optional
 * hooks that do nothing by default.
 */
package unnamed;

import java.util.List;

public abstract class InsetsAnimationCallback {
   public final int dispatchMode;
   public ai3 insets;

   public InsetsAnimationCallback(int dispatchMode) {
      this.dispatchMode = dispatchMode;
   }

   public abstract ai3 progress(ai3 insets, List runningAnimations);

   public abstract yr1 start(hh3 animation, yr1 bounds);

   public void prepare(hh3 animation) {
   }

   public void end(hh3 animation) {
   }
}
