/*
 * Emits one contact row: an avatar, a name and status column, an optional speaking indicator and
 * an action button. Each container repeats one sequence: c.a0(), a c.k or c.j0 call depending on
 * c.T, then writes of policy, scope, key and modifier. The pressed flag lowers the value fed to
 * pd0.d, while speaking switches the text color, the status text and the indicator.
 */
package unnamed;

import com.valleto.p2p.R;

import java.util.Map;
import kotlin.Unit;

public final class ContactListItem implements gw0 {

    public final boolean pressed;
    public final boolean speaking;
    public final rv0 onSelect;
    public final ContactRecord contact;
    public final long avatarColor;
    public final long dotColor;
    public final ju1 nameLookup;

    public ContactListItem(
            boolean pressed, boolean speaking, rv0 onSelect,
            ContactRecord contact, long avatarColor, long dotColor, ju1 nameLookup) {
        this.pressed = pressed;
        this.speaking = speaking;
        this.onSelect = onSelect;
        this.contact = contact;
        this.avatarColor = avatarColor;
        this.dotColor = dotColor;
        this.nameLookup = nameLookup;
    }

    @Override
    public Object invoke(Object arg0, Object arg1, Object arg2) {
        f30 item = (f30) arg0;
        gx0 c = (gx0) arg1;
        int changed = ((Number) arg2).intValue();
        item.getClass();

        Unit unit = ha3.a;
        // The second argument is false only when bit 4 is set and bit 0 is clear: changed = 16
        // gives false, while 17 or 0 gives true. When c.P returns false, c.S() runs and nothing
        // else is emitted.
        if (!c.P(changed & 1, (changed & 0x11) != 16)) {
            c.S();
            return unit;
        }

        // Row container.
        pi sizeMod = new pi(14.0f, new li((byte) 0));
        wm spring = r2.g0;
        ti2 dotAnim = si2.a(sizeMod, spring, c, 54);
        int dotKey = Long.hashCode(c.U);
        k72 dotScope = c.l();
        sr1 dotMod = dv1.A(c, pr1.a);
        m60.j.getClass();
        c.a0();
        if (c.T) {
            c.k(cg1.M0);
        } else {
            c.j0();
        }
        // All three containers keep the write order w0, v0, x0, u0; the avatar and the column
        // write the key through bb0.q instead of xl0.B followed by xl0.z.
        xl0.B(r2.w0, c, dotAnim);
        xl0.B(r2.v0, c, dotScope);
        xl0.B(r2.x0, c, Integer.valueOf(dotKey));
        xl0.z(c);
        xl0.B(r2.u0, c, dotMod);

        // Avatar box.
        float dotAlpha = pressed ? 0.65f : 1.0f;
        sr1 dotSurfaceMod = pd0.d(pr1.a, dotAlpha);
        mp1 surfacePolicy = zn.c(r2.W, false);
        int surfaceKey = Long.hashCode(c.U);
        k72 surfaceScope = c.l();
        sr1 surfaceApplied = dv1.A(c, dotSurfaceMod);
        c.a0();
        if (c.T) {
            c.k(cg1.M0);
        } else {
            c.j0();
        }
        xl0.B(r2.w0, c, surfacePolicy);
        xl0.B(r2.v0, c, surfaceScope);
        bb0.q(surfaceKey, c, r2.x0, c);
        xl0.B(r2.u0, c, surfaceApplied);
        ContactPresence presence = contact.presence;
        String peerId = presence.name;
        // Map.get yields null when the derived key is absent, so displayName can reach b7.q as
        // null.
        String displayName = (String) ((Map) nameLookup.getValue()).get(aj.r0(presence.id, new tn0((byte) 18)));
        float dotDiameter = 46.0f;
        b7.q(peerId, displayName, dotDiameter, 0L, 0L,
                new r20(avatarColor), dotColor, c, 384, 24);
        c.p(true);

        // Name and status column.
        float spacingW = pressed ? 0.65f : 1.0f;
        sr1 spacingMod = pd0.d(new sg1(1.0f, true), spacingW);
        e30 columnPolicy = c30.a(b7.g, r2.i0, c, 0);
        int colKey = Long.hashCode(c.U);
        k72 colScope = c.l();
        sr1 colApplied = dv1.A(c, spacingMod);
        c.a0();
        if (c.T) {
            c.k(cg1.M0);
        } else {
            c.j0();
        }
        xl0.B(r2.w0, c, columnPolicy);
        xl0.B(r2.v0, c, colScope);
        bb0.q(colKey, c, r2.x0, c);
        xl0.B(r2.u0, c, colApplied);

        // Name text.
        b63 bodyStyle = on0.K(c).h;
        long textColor;
        // Each arm calls c.X with its own constant key, and both meet at the same c.p(false), so
        // either color choice makes the same number of calls.
        if (speaking) {
            c.X(-1799039687);
            textColor = on0.A(c).i;
        } else {
            c.X(-1799038034);
            textColor = on0.A(c).q;
        }
        c.p(false);
        k53.b(peerId, null, textColor, 0L, null, null, 0L, null, 0L,
                2, false, 1, 0, bodyStyle, c, 0, 24960, 110586);

        // Spacer + status text.
        sr1 spacerMod = mt2.c(pr1.a, 2.0f);
        xk0.h(c, spacerMod);

        String statusText;
        long statusColor;
        b63 captionStyle;
        if (speaking) {
            c.X(64715654);
            statusText = vm0.W(R.string.home_contact_speaking_now, c);
            b63 speakingStyle = on0.K(c).l;
            k53.b(statusText, null, on0.A(c).f,
                    0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, speakingStyle, c, 0, 0, 131066);
            c.p(false);
        } else {
            c.X(65086166);
            int resId;
            // Pending acceptance is checked before online status, so a contact that is both
            // pending and online shows contact_awaiting_accept. Only online contacts separate AWAY
            // and BUSY, and any other status shows contact_online.
            if (contact.pendingAccept) {
                resId = R.string.contact_awaiting_accept;
            } else if (contact.online) {
                resId = contact.status == ConnectionState.AWAY
                        ? R.string.presence_away
                        : contact.status == ConnectionState.BUSY
                        ? R.string.presence_busy
                        : R.string.contact_online;
            } else {
                resId = R.string.contact_offline;
            }
            statusText = vm0.W(resId, c);
            captionStyle = on0.K(c).l;
            statusColor = on0.A(c).s;
            k53.b(statusText, null, statusColor,
                    0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, captionStyle, c, 0, 0, 131066);
            c.p(false);
        }
        c.p(true);

        // Speaking indicator.
        if (speaking) {
            c.X(1228409040);
            b7.k(-67934524218015744L, 10.0f, c, 48);
            c.p(false);
        } else {
            c.X(1228523399);
            c.p(false);
        }

        // Action button.
        boolean selectChanged = c.f(onSelect) | c.h(contact);
        Object selectAction = c.M();
        // A new ContactActionLambda is built and stored with c.g0 only when selectChanged is true
        // or c.M() returns the t60.a sentinel; otherwise the stored instance is reused.
        if (selectChanged || selectAction == t60.a) {
            selectAction = new ContactActionLambda(onSelect, contact, (byte) 1);
            c.g0(selectAction);
        }

        fk0.a((pv0) selectAction, null, false, null, null,
                dv1.D(192772765, new ContactContentLambda(contact, (byte) 1), c),
                c, 1572864, 62);
        // Last of three c.p(true) calls, after those following the avatar and the column, matching
        // the three c.a0() calls.
        c.p(true);
        return unit;
    }
}
