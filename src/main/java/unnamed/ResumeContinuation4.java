/*
 * Continuation frame for ky1.g: it stores the resumed result, sets the sign bit of label, and
 * calls g again with itself.
 */
package unnamed;

public final class ResumeContinuation4 extends fa0 {
   public int label;
   public Object result;
   public final ky1 this$0;

   public ResumeContinuation4(ky1 owner, fa0 completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.g(null, this);
   }
}
