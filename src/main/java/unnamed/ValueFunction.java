/*
 * One-argument function with two modes by kind. Kind 0 registers a wg0 observer on the entry's d0
 * and returns a wl holding both. Any other kind places the g82 at offset (0, 0) through scope.i,
 * with a value from the state plus 5 when flag is set, and returns ha3.a.
 */
package unnamed;

public final class ValueFunction implements rv0 {
   public final byte kind;
   public final Object first;
   public final boolean flag;
   public final Object second;

   public ValueFunction(byte kind, Object first, Object second, boolean flag) {
      this.kind = kind;
      this.first = first;
      this.flag = flag;
      this.second = second;
   }

   @Override
   public final Object invoke(Object p1) {
      byte kind = this.kind;
      Object second = this.second;
      boolean flag = this.flag;
      Object first = this.first;
      switch (kind) {
         case 0: {
            jv1 entry = (jv1) first;
            ou2 graph = (ou2) second;
            zh0 scope = (zh0) p1;
            wg0 listener = new wg0(flag, graph, entry);
            entry.d0.addObserver(listener);
            return new wl(entry, listener, (byte) 1);
         }
         default: {
            j52 offsetState = (j52) first;
            g82 current = (g82) second;
            f82 scope = (f82) p1;
            Number number = (Number) offsetState.getValue();
            // Example: a state value of 2.0 gives 7.0 when flag is true and 2.0 when it is false.
            float layer = number.floatValue() + (flag ? 5.0F : 0.0F);
            scope.i(current, 0, 0, layer);
            return ha3.a;
         }
      }
   }
}
