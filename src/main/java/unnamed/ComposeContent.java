/*
 * A two-argument content function whose body is chosen by `kind`. Each constructor fixes the kind
 * and stores two payload objects plus a boolean, and each branch casts them back to the types it
 * expects. invoke receives a gx0 and an Integer of flags. Branches 0 to 2 run their body only when
 * c.P accepts the low flag bits, and call c.S() instead otherwise. Branches 3 and 4 hand the work
 * to SectionRenderer.render and Base64Utils.render with fixed values from xk0.Z. Kind 0 emits a
 * row holding a text column and an icon, kind 1 a button with a remembered click callback, and
 * kind 2 content under a colour picked by the flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContent implements Function2 {
    /**
     * Branch-specific switch: it sets the subtitle overflow in kind 0, the third argument of n93.i
     * in kind 1 and the colour choice in kind 2, and it is passed straight through in kinds 3 and
     * 4.
     */
    public final boolean flag;
    public final byte kind;
    /**
     * Payloads whose types depend on kind; the constructors fill them in different orders, for
     * example kind 1 puts the String in first and the ChannelAction in second, and the casts in
     * invoke must match.
     */
    public final Object first;
    public final Object second;

    /**
     * General constructor used for any kind the typed constructors do not fix, such as 0 and 2;
     * the caller must pass objects of the types that branch casts to.
     */
    public ComposeContent(byte b, Object first, Object second, boolean flag) {
        this.kind = b;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Fixes kind 4; the int argument is accepted but not stored.
     */
    public ComposeContent(boolean z, TextDirection contentModel, SelectionState selectionState, int i) {
        this.kind = 4;
        this.flag = z;
        this.first = contentModel;
        this.second = selectionState;
    }

    public ComposeContent(ChannelAction channelAction, String str, boolean z) {
        this.kind = 1;
        this.second = channelAction;
        this.first = str;
        this.flag = z;
    }

    /**
     * Fixes kind 3; the int argument is accepted but not stored.
     */
    public ComposeContent(SectionRenderer sectionRenderer, boolean z, g50 composableLambda, int i) {
        this.kind = 3;
        this.first = sectionRenderer;
        this.flag = z;
        this.second = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String title = (String) this.first;
                String subtitle = (String) this.second;
                boolean z = this.flag;
                gx0 c = (gx0) obj;
                int i = (Integer) obj2;
                // c.P gets bit 0 of the flags and whether the two low bits differ from 2; when it
                // returns false nothing is emitted and c.S() is called instead.
                if (c.P(i & 1, (i & 3) != 2)) {
                    wm alignment = r2.g0;
                    pi spacing = new pi(12.0f, new li((byte) 0));
                    sr1 rowModifier = b7.T(mt2.a, 14.0f, 10.0f);
                    ti2 rowPolicy = si2.a(spacing, alignment, c, 54);
                    // Node emission sequence: compute the key hash from c.U, capture locals,
                    // resolve the modifier, then call c.a0 and either create a node with
                    // nodeFactory when c.T is set or reuse one via c.j0. The xl0.B calls then set
                    // policy, locals, key and modifier in that order. The column below repeats the
                    // same sequence.
                    int iHashCode = Long.hashCode(c.U);
                    k72 locals = c.l();
                    sr1 resolvedRowModifier = dv1.A(c, rowModifier);
                    c.a0();
                    boolean z2 = c.T;
                    x2 nodeFactory = cg1.M0;
                    if (z2) {
                        c.k(nodeFactory);
                    } else {
                        c.j0();
                    }
                    xl0.B(r2.w0, c, rowPolicy);
                    xl0.B(r2.v0, c, locals);
                    xl0.B(r2.x0, c, Integer.valueOf(iHashCode));
                    xl0.z(c);
                    xl0.B(r2.u0, c, resolvedRowModifier);
                    sg1 weight = new sg1(1.0f, true);
                    e30 columnPolicy = c30.a(b7.g, r2.i0, c, 0);
                    int iHashCode2 = Long.hashCode(c.U);
                    k72 locals2 = c.l();
                    sr1 resolvedColumnModifier = dv1.A(c, weight);
                    c.a0();
                    if (c.T) {
                        c.k(nodeFactory);
                    } else {
                        c.j0();
                    }
                    xl0.B(r2.w0, c, columnPolicy);
                    xl0.B(r2.v0, c, locals2);
                    SharedHelpers.updateCompositeKey(iHashCode2, c, r2.x0, c);
                    xl0.B(r2.u0, c, resolvedColumnModifier);
                    zk0 themeLocal = dp1.a;
                    b63 titleStyle = ((bp1) c.j(themeLocal)).b.k;
                    k53.b(title, null, 0L, 0L, tu0.X, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, c, 1572864, 0, 131006);
                    b63 subtitleStyle = ((bp1) c.j(themeLocal)).b.l;
                    // A true flag selects d03.c and false selects d03.a as the subtitle's overflow
                    // value.
                    d03 overflow = z ? d03.c : d03.a;
                    k53.b(subtitle, null, ((bp1) c.j(themeLocal)).a.s, 0L, null, overflow, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, c, 0, 24960, 110458);
                    // Closes the column node opened above; the second c.p(true) after the icon
                    // closes the row, so each call must stay paired with its start.
                    c.p(true);
                    v71 icon = fk0.z();
                    long tint = ((bp1) c.j(themeLocal)).a.a;
                    y51.a(icon, null, mt2.f(pr1.a, 18.0f), tint, c, 432, 0);
                    c.p(true);
                } else {
                    c.S();
                }
                return Unit.INSTANCE;
            case 1:
                ChannelAction channelAction = (ChannelAction) this.second;
                String str = (String) this.first;
                boolean z3 = this.flag;
                gx0 c2 = (gx0) obj;
                int i2 = (Integer) obj2;
                if (c2.P(i2 & 1, (i2 & 3) != 2)) {
                    // The click callback is rebuilt only when channelAction or str changed or
                    // nothing was remembered yet (t60.a); otherwise the stored callback is reused
                    // across runs.
                    boolean zChanged = c2.f(channelAction) | c2.f(str);
                    Object objRememberedValue = c2.M();
                    if (zChanged || objRememberedValue == t60.a) {
                        objRememberedValue = new ChannelActionCallback(channelAction, str, (byte) 1);
                        c2.g0(objRememberedValue);
                    }
                    Function0 onClick = (Function0) objRememberedValue;
                    // The button content lambda is created once and cached in a static field;
                    // later calls reuse the same instance.
                    g50 composableLambda = ComposeHolderD.actionButtonContent;
                    if (composableLambda == null) {
                        composableLambda = new g50(-1170337285, false, new LambdaFactoryD((byte) 7));
                        ComposeHolderD.actionButtonContent = composableLambda;
                    }
                    n93.i(onClick, null, z3, null, null, null, composableLambda, c2, 805306368, 506);
                } else {
                    c2.S();
                }
                return Unit.INSTANCE;
            case 2:
                zp1 colors = (zp1) this.first;
                g50 composableLambda2 = (g50) this.second;
                boolean z4 = this.flag;
                gx0 c3 = (gx0) obj;
                int i3 = (Integer) obj2;
                if (c3.P(i3 & 1, (i3 & 3) != 2)) {
                    // The X group markers are opened and immediately closed with c3.p(false)
                    // around the content call.
                    c3.X(-864297175);
                    c3.p(false);
                    // A true flag selects colors.a and false selects colors.d; the chosen colour
                    // is applied around composableLambda2 wrapped in ContentBlock.
                    l20.b(l90.a.a(new r20(z4 ? colors.a : colors.d)), dv1.D(-893579015, new ContentBlock(composableLambda2, (byte) 4), c3), c3, 56);
                    c3.X(-863079991);
                    c3.p(false);
                } else {
                    c3.S();
                }
                return Unit.INSTANCE;
            case 3:
                SectionRenderer sectionRenderer = (SectionRenderer) this.first;
                g50 composableLambda3 = (g50) this.second;
                boolean z5 = this.flag;
                ((Integer) obj2).getClass();
                sectionRenderer.render(z5, composableLambda3, (gx0) obj, xk0.Z(3073));
                return Unit.INSTANCE;
            default:
                TextDirection contentModel = (TextDirection) this.first;
                SelectionState selectionState = (SelectionState) this.second;
                boolean z6 = this.flag;
                ((Integer) obj2).getClass();
                Base64Utils.render(z6, contentModel, selectionState, (gx0) obj, xk0.Z(519));
                return Unit.INSTANCE;
        }
    }
}
