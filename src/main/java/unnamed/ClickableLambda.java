/*
 * Zero-argument callback bound to a t10 node, where kind selects the action. Kind 0 reads an
 * indication value from the node through n93.A and stores it in node.s0. If that replaces an
 * earlier, unequal factory, it drops node.v0 and calls node.a1. Any other kind calls node.b1 and
 * returns Boolean.TRUE. The static helper forwards unchanged to SemanticsModifiers.semantics.
 */
package unnamed;

public final class ClickableLambda implements pv0 {
   /** Modifier.semantics(mergeDescendants, properties) under the detail screens' name. */
   public static sr1 a(Modifier modifier, boolean mergeDescendants, ChannelAction properties) {
      return SemanticsModifiers.semantics(modifier, mergeDescendants, properties);
   }

   public final byte kind;
   public final t10 node;

   public ClickableLambda(t10 node, byte kind) {
      this.kind = kind;
      this.node = node;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      t10 node = this.node;
      switch (kind) {
         case 0: {
            Object indication = n93.A(node, q81.a);
            // A lookup that is not a t81 is reported through v91.a, and the message embeds that value.
            if (!(indication instanceof t81)) {
               v91.a("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + indication);
            }

            t81 factory = (t81)indication;

            // The new factory is stored before the comparison, so s0 always holds the latest
            // lookup.
            t81 previous = node.s0;
            node.s0 = factory;
            // Nothing is reset on the first assignment (previous is null) or when cc1.j reports
            // the factories equal.
            if (previous != null && !cc1.j(factory, previous)) {
               qf0 indicationNode = node.v0;
               // With no current indication node, the reset and a1 run only while C0 is false.
               if (indicationNode == null) {
                  if (!node.C0) {
                     node.v0 = null;
                     node.a1();
                  }
               } else {
                  // An existing indication node is handed to T0 before the field is cleared and a1
                  // rebuilds.
                  node.T0(indicationNode);
                  node.v0 = null;
                  node.a1();
               }
            }

            return ha3.a;
         }
         default:
            node.b1();
            return Boolean.TRUE;
      }
   }
}
