/*
 * A four-argument function whose branch is fixed by the kind byte given at construction. Kind 0
 * resolves a Typeface for a font family, weight, style and synthesis through the resolver held by
 * the y9 target. Every other kind runs the g50 content with an item scope under the composer's
 * skip check and returns ha3.a.
 */
package unnamed;

import android.graphics.Typeface;

public final class DispatchFunction2 implements hw0 {
  public final byte kind;
  public final Object target;


  public DispatchFunction2(Object obj, byte dispatcherId) {
    this.kind = dispatcherId;
    this.target = obj;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    switch (kind) {
      case 0:
        y9 paragraphIntrinsics = (y9) target;
        d03 fontFamily = (d03) obj;
        tu0 fontWeight = (tu0) obj2;
        ru0 fontStyle = (ru0) obj3;
        su0 fontSynthesis = (su0) obj4;
        xt0 resolver = paragraphIntrinsics.Y;
        int style = fontStyle.a;
        int synthesis = fontSynthesis.a;
        t93 typefaceResult = ((yt0) resolver).b(fontFamily, fontWeight, style, synthesis);
        if (!(typefaceResult instanceof t93)) {
          by2 cachedResult = new by2(typefaceResult, paragraphIntrinsics.f0);
          paragraphIntrinsics.f0 = cachedResult;
          return (Typeface) cachedResult.W;
        }
        return typefaceResult.U;
      default:
        g50 content = (g50) target;
        yg1 itemScope = (yg1) obj;
        gx0 composer = (gx0) obj3;
        int changed = (Integer) obj4;
        // When no bit under mask 6 is set, the scope's state has not been reported yet, so it is
        // probed with composer.f and recorded as 4 (true) or 2 (false).
        if ((changed & 6) == 0) {
          changed |= composer.f(itemScope) ? 4 : 2;
        }
        // P gets bit 0 and whether the bits under mask 131 differ from 130; when it returns false,
        // S is called instead of the content.
        if (composer.P(changed & 1, (changed & 131) != 130)) {
          // Mask 14 passes on bits 1 to 3 only.
          content.c(itemScope, composer, changed & 14);
          break;
        } else {
          composer.S();
          break;
        }
    }
    return ha3.a;
  }
}
