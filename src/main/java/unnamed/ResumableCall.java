/*
 * Continuation that stores the value it is resumed with and re-enters
 * ContactRowRenderer.callSuspend, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableCall extends Continuation2 {
   public Object result;
   public int state;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit while keeping the lower state bits.
      this.state |= 0x80000000;
      return ContactRowRenderer.callSuspend(null, null, this);
   }

   public ResumableCall(Continuation completion) {
      super(completion);
   }
}
