/*
 * A composer body that draws the ep1.j element with a click handler wrapped around the callback.
 * When packedSize holds a real size, the element sits inside a node whose modifier is sized from
 * that value and aligned by one of two alignments picked by alignEnd. When the size is the
 * unspecified marker, the caller's modifier is passed straight through. Either way the ya wrapper
 * is remembered in the composer and rebuilt only when the callback changes.
 */
package unnamed;

public final class ElevatedContent implements fw0 {
    public final long packedSize;
    public final boolean alignEnd;

    public final sr1 modifier;

    public final gz1 callback;

    public ElevatedContent(long packedSize, boolean alignEnd, sr1 modifier, gz1 callback) {
        this.packedSize = packedSize;
        this.alignEnd = alignEnd;
        this.modifier = modifier;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        gx0 composer = (gx0) obj;
        int changed = (Integer) obj2;
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            long j = packedSize;
            boolean z = alignEnd;
            sr1 modifier = this.modifier;
            gz1 handleCallback = callback;
            o9 empty = t60.a;
            // The packed value 9205357640488583168L marks an unspecified size.
            if (j != 9205357640488583168L) {
                // Each branch opens a group under its own key, and the final p(false) of that
                // branch closes it.
                composer.X(3458246);
                mi alignment = z ? l20.b : l20.a;
                // Both dimensions come from the same packed long, split apart by qi0.b and qi0.a.
                sr1 modifier2 = mt2.e(modifier, qi0.b(j), qi0.a(j), 0.0F, 0.0F, 12);
                ti2 measurePolicy = si2.a(alignment, r2.f0, composer, 0);
                int hashCode = Long.hashCode(composer.U);
                k72 locals = composer.l();
                sr1 materializedModifier = dv1.A(composer, modifier2);
                composer.a0();
                if (composer.T) {
                    composer.k(cg1.M0);
                } else {
                    composer.j0();
                }
                xl0.B(r2.w0, composer, measurePolicy);
                xl0.B(r2.v0, composer, locals);
                Integer num = hashCode;
                xl0.B(r2.x0, composer, num);
                xl0.z(composer);
                xl0.B(r2.u0, composer, materializedModifier);
                boolean callbackChanged = composer.h(handleCallback);
                Object remembered = composer.M();
                // A slot equal to t60.a means nothing was stored yet; a new ya is then built and
                // saved with g0, so later passes reuse it until h reports a changed callback.
                if (callbackChanged || remembered == empty) {
                    remembered = new ya(handleCallback, (byte) 0);
                    composer.g0(remembered);
                }
                pv0 onClick = (pv0) remembered;
                ep1.j(pr1.a, onClick, z, composer, 6);
                // p(true) and then p(false) end what was opened above in reverse order, so group
                // 3458246 is closed last.
                composer.p(true);
                composer.p(false);
            } else {
                composer.X(4389176);
                boolean callbackChanged2 = composer.h(handleCallback);
                Object remembered2 = composer.M();
                if (callbackChanged2 || remembered2 == empty) {
                    // Tag 1 rather than 0 gives this branch a different ya variant than the sized
                    // branch.
                    remembered2 = new ya(handleCallback, (byte) 1);
                    composer.g0(remembered2);
                }
                ep1.j(modifier, (pv0) remembered2, z, composer, 0);
                composer.p(false);
            }
        } else {
            composer.S();
        }
        return ha3.a;
    }
}
