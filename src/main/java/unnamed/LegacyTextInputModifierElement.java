/*
 * Element that creates and updates a yi1 node from three values: a service adapter, a legacy text
 * field state and a selection manager. create builds a new node from them. update rebinds an
 * existing node, moving its registration from the old adapter to this one when the node's h0 is
 * set. equals and hashCode cover the same three values.
 */
package unnamed;

final class LegacyTextInputModifierElement extends wr1 {
   public final i9 serviceAdapter;
   public final ej1 legacyTextFieldState;
   public final q43 textFieldSelectionManager;

   public LegacyTextInputModifierElement(i9 serviceAdapter, ej1 legacyTextFieldState, q43 textFieldSelectionManager) {
      this.serviceAdapter = serviceAdapter;
      this.legacyTextFieldState = legacyTextFieldState;
      this.textFieldSelectionManager = textFieldSelectionManager;
   }

   @Override
   public final rr1 create() {
      ej1 state = this.legacyTextFieldState;
      q43 manager = this.textFieldSelectionManager;
      i9 adapter = this.serviceAdapter;
      return new yi1(adapter, state, manager);
   }

   @Override
   public final void update(State node) {
      yi1 modifierNode = (yi1)node;
      // The old adapter's g and k(node) run before i0 is replaced, so they act on the previous
      // adapter rather than the new one.
      if (modifierNode.h0) {
         modifierNode.i0.g();
         modifierNode.i0.k(modifierNode);
      }

      i9 adapter = this.serviceAdapter;
      modifierNode.i0 = adapter;
      if (modifierNode.h0) {
         // The new adapter is expected to hold no node yet; if it does, v91.c gets the message,
         // and the assignment below runs unless that call throws.
         if (adapter.a != null) {
            v91.c("Expected textInputModifierNode to be null");
         }

         adapter.a = modifierNode;
      }

      modifierNode.j0 = this.legacyTextFieldState;
      modifierNode.k0 = this.textFieldSelectionManager;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other instanceof LegacyTextInputModifierElement) {
         LegacyTextInputModifierElement element = (LegacyTextInputModifierElement)other;
         // The adapter is compared with cc1.j, while the state and the manager must be the same
         // instances.
         if (cc1.j(this.serviceAdapter, element.serviceAdapter)) {
            if (this.legacyTextFieldState != element.legacyTextFieldState) {
               return false;
            }

            return this.textFieldSelectionManager == element.textFieldSelectionManager;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Combines the three hashes as (adapter * 31 + state) * 31 + manager, with int overflow
      // wrapping.
      int var3 = this.serviceAdapter.hashCode() * 31;
      int var2 = this.legacyTextFieldState.hashCode();
      var3 = (var3 + var2) * 31;
      var2 = this.textFieldSelectionManager.hashCode();
      return var3 + var2;
   }

   @Override
   public final String toString() {
      return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + this.serviceAdapter + ", legacyTextFieldState=" + this.legacyTextFieldState + ", textFieldSelectionManager=" + this.textFieldSelectionManager + ")";
   }
}
