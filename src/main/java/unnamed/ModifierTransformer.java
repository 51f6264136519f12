/*
 * A function with two behaviours chosen by kind. Kind 0 visits descendants: it copies node.j0 into
 * each visited node's i0, calls T0 only when the value differs, and skips that subtree. Any other
 * kind copies the visited node's j0 into node.i0 and returns FALSE.
 */
package unnamed;

public final class ModifierTransformer implements rv0 {
   public final byte kind;
   public final ja1 node;

   public ModifierTransformer(ja1 node, byte kind) {
      this.kind = kind;
      this.node = node;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      ja1 node = this.node;
      b93 visited = (b93)value;
      switch(kind) {
      case 0: {
         ja1 descendant = (ja1)visited;
         wg3 current = node.j0;
         if (!cc1.j(descendant.i0, current)) {
            descendant.i0 = current;
            descendant.T0();
         }

         return a93.SkipSubtreeAndContinueTraversal;
      }
      default:
         node.i0 = ((ja1)visited).j0;
         return Boolean.FALSE;
      }
   }
}
