/*
 * An o51 whose s() returns the hover-icon key string, and whose T0 applies an icon through the
 * r70.p provider. A null icon is replaced by ep1.r, and nothing happens when no provider is found.
 */
package unnamed;

public final class PointerHoverIconModifier extends o51 {
   public PointerHoverIconModifier(fa icon, ri0 callback) {
      super(icon, callback);
   }

   @Override
   public final Object s() {
      return "androidx.compose.ui.input.pointer.PointerHoverIcon";
   }

   @Override
   public final void T0(fa icon) {
      k92 provider = (k92)n93.A(this, r70.p);
      if (provider != null) {
         o6 service = (o6)provider;
         // Fall back to the default icon
         if (icon == null) {
            icon = ep1.r;
         }

         me.a(service.b, icon);
      }

   }
}
