/*
 * Runs one of many small bodies, chosen by the byte type. Most bodies take a scope, a composer and
 * an int flag word, then either emit one k53.b text call with a string looked up through vm0.W, or
 * call S on the composer. Case 0 instead emits a zn.a call built from a w90 item, and cases 3 and
 * 4 are measure bodies that shrink the measured size by twice a padding and hand placement to x1.
 * The instance holds nothing but type, so every call with the same type runs the same body and no
 * state carries over between calls.
 */
package unnamed;

import com.valleto.p2p.R;

/** Several composable and layout lambdas sharing one class; {@link #type} picks the body. */
public final class LabeledTextComposable implements gw0 {
    /**
     * Fixed at construction. Values 0 to 28 have their own case, and every other byte value,
     * negatives included, runs the default branch with group_image_remove.
     */
    public final byte type;

    public LabeledTextComposable(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Many cases are textually identical except for the resource id, and several share one id:
        // action_cancel in 15, 17, 19 and 22, action_save in 18 and 21, action_delete in 13 and
        // 23. Editing one copy leaves the others unchanged.
        switch (this.type) {
            case 0: {
                w90 item = (w90) obj;
                gx0 composer = (gx0) obj2;
                int changed = ((Integer) obj3).intValue();
                // The bits under mask 6 are filled in only when both are zero: 4 when
                // composer.f(item) returns true, otherwise 2. From changed = 0 this yields 4 or 2;
                // from changed = 18 the test sees 18 & 6 = 2 and leaves the value as it is.
                if ((changed & 6) == 0) {
                    changed |= composer.f(item) ? 4 : 2;
                }
                // The second argument is false only when the bits under mask 19 equal exactly 18.
                // For 18 it is false; for 4 or 2 it is true, since 4 & 19 = 4. When P returns
                // false the branch calls S instead of emitting anything.
                if (composer.P(changed & 1, (changed & 19) != 18)) {
                    // item.c is the only data read from the item. The modifier chain starts from
                    // pr1.a with z90.g as the third argument of b7.U, and is then extended with
                    // mt2.a and mt2.c before pd0.f receives it.
                    zn.a(pd0.f(mt2.c(b7.U(pr1.a, 0.0f, z90.g, 1).c(mt2.a), z90.f), item.c, pd0.n), composer, 0);
                } else {
                    composer.S();
                }
                // Every branch returns this same ha3.a object, so a caller cannot tell from the
                // result which body ran or whether anything was emitted.
                return ha3.a;
            }
            case 1: {
                f30 scope = (f30) obj;
                gx0 composer = (gx0) obj2;
                int changed = ((Integer) obj3).intValue();
                // getClass is called only for its side effect: a null scope throws
                // NullPointerException here, before anything reaches the composer.
                scope.getClass();
                // Unlike case 0, this mask is 17 and no bits are filled in first. With changed =
                // 16, 16 & 17 = 16 gives a false argument; with changed = 17 it is true.
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    String label = vm0.W(R.string.home_no_contacts, composer);
                    // The theme local is read twice through composer.j: once for the a.s color
                    // passed third and once for the b.k value passed fourteenth.
                    zk0 themeLocal = dp1.a;
                    // Unlike the button labels further down, this call passes a modifier from b7.U
                    // with 8.0f, a j23(3), 48 as the flags argument and 130040 as the last int.
                    k53.b(label, b7.U(mt2.a, 0.0f, 8.0f, 1), ((bp1) composer.j(themeLocal)).a.s, 0L, null, null, 0L, new j23(3), 0L, 0, false, 0, 0, ((bp1) composer.j(themeLocal)).b.k, composer, 48, 0, 130040);
                } else {
                    composer.S();
                }
                return ha3.a;
            }
            case 2: {
                f30 scope = (f30) obj;
                gx0 composer = (gx0) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    String label = vm0.W(R.string.home_no_groups, composer);
                    zk0 themeLocal = dp1.a;
                    // Same arguments as case 1, with only the resource id changed, so a style
                    // change has to be made in both copies.
                    k53.b(label, b7.U(mt2.a, 0.0f, 8.0f, 1), ((bp1) composer.j(themeLocal)).a.s, 0L, null, null, 0L, new j23(3), 0L, 0, false, 0, 0, ((bp1) composer.j(themeLocal)).b.k, composer, 48, 0, 130040);
                } else {
                    composer.S();
                }
                return ha3.a;
            }
            case 3: {
                qp1 measureScope = (qp1) obj;
                hp1 measurable = (hp1) obj2;
                // padding is the int that T returns for 10.0f. Everything below uses twice that
                // value, written as padding << 1.
                int padding = measureScope.T(10.0f);
                // measure with the horizontal padding removed, then lay out narrower than the child
                g82 placeable = measurable.e(m80.i(((l80) obj3).a, padding << 1, 0));
                int height = placeable.V;
                // The reported width is the placeable's U minus twice the padding, and the height
                // V passes through unchanged. With padding 25 and U = 300 the width is 250. x1
                // receives the placeable, the padding and byte 0.
                return measureScope.p0(placeable.U - (padding << 1), height, fn0.U, new x1(placeable, padding, (byte) 0));
            }
            case 4: {
                qp1 measureScope = (qp1) obj;
                hp1 measurable = (hp1) obj2;
                int padding = measureScope.T(10.0f);
                // measure with the vertical padding removed, then lay out shorter than the child
                g82 placeable = measurable.e(m80.i(((l80) obj3).a, 0, padding << 1));
                // Mirror of case 3 on the other axis. m80.i gets 0 and twice the padding, width U
                // passes through, and V is reduced by twice the padding: V = 120 with padding 25
                // gives 70. x1 receives byte 1 instead of 0.
                return measureScope.p0(placeable.U, placeable.V - (padding << 1), fn0.U, new x1(placeable, padding, (byte) 1));
            }
            case 5: {
                ui2 scope = (ui2) obj;
                gx0 composer = (gx0) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    // Plain label shape: every optional argument is null or zero and the last int
                    // is 262142. Cases 6 to 8, 11, 12, 15 to 22, 24 to 27 and the default make the
                    // same call with other resource ids.
                    k53.b(vm0.W(R.string.add_contact_open_group_invite, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return ha3.a;
            }
            case 6: {
                ui2 scope = (ui2) obj;
                gx0 composer = (gx0) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    k53.b(vm0.W(R.string.add_contact_save_button, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return ha3.a;
            }
            case 7: {
                ui2 scope = (ui2) obj;
                gx0 composer = (gx0) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    k53.b(vm0.W(R.string.add_contact_scan_qr, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return ha3.a;
            }
            case 8: {
                ui2 scope = (ui2) obj;
                gx0 composer = (gx0) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    k53.b(vm0.W(R.string.restore_paste, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return ha3.a;
            }
            case 9: {
                ui2 scope = (ui2) obj;
                gx0 composer = (gx0) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    // Differs from the plain labels in two places: the fourteenth argument, taken
                    // from b.m of the theme local, and a last int of 131070 (262142 with its
                    // 131072 bit cleared). Case 28 has the same shape.
                    k53.b(vm0.W(R.string.add_contact_by_id_button, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((bp1) composer.j(dp1.a)).b.m, composer, 0, 0, 131070);
                } else {
                    composer.S();
                }
                return ha3.a;
            }
            case 10: {
                gx0 composer = (gx0) obj2;
                int changed = ((Integer) obj3).intValue();
                // This body emits nothing. When P returns true it returns at once, and S is called
                // only on the false path. obj is never read here, so its type is not checked.
                if (!composer.P(changed & 1, (changed & 17) != 16)) {
                    composer.S();
                }
                return ha3.a;
            }
            case 11: {
                ui2 scope = (ui2) obj;
                gx0 composer = (gx0) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    k53.b(vm0.W(R.string.action_close, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return ha3.a;
            }
            case 12: {
                ui2 scope = (ui2) obj;
                gx0 composer = (gx0) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    k53.b(vm0.W(R.string.onboarding_restore, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return ha3.a;
            }
            case 13: {
                ui2 scope = (ui2) obj;
                gx0 composer = (gx0) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    // The third argument is the a.w color from the theme local, and the last int
                    // is 262138, which is 262142 with its 4 bit cleared. Cases 14 and 23 share
                    // this shape with other resource ids.
                    k53.b(vm0.W(R.string.action_delete, composer), null, ((bp1) composer.j(dp1.a)).a.w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.S();
                }
                return ha3.a;
            }
            case 14: {
                ui2 scope = (ui2) obj;
                gx0 composer = (gx0) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    // Same colored shape as case 13, with identity_error_reset as the text.
                    k53.b(vm0.W(R.string.identity_error_reset, composer), null, ((bp1) composer.j(dp1.a)).a.w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.S();
                }
                return ha3.a;
            }
            case 15: {
                ui2 scope = (ui2) obj;
                gx0 composer = (gx0) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    // First of the four separate action_cancel copies; cases 17, 19 and 22 repeat
                    // this body unchanged.
                    k53.b(vm0.W(R.string.action_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return ha3.a;
            }
            case 16: {
                ui2 scope = (ui2) obj;
                gx0 composer = (gx0) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    k53.b(vm0.W(R.string.identity_error_retry, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return ha3.a;
            }
            case 17: {
                ui2 scope = (ui2) obj;
                gx0 composer = (gx0) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    k53.b(vm0.W(R.string.action_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return ha3.a;
            }
            case 18: {
                ui2 scope = (ui2) obj;
                gx0 composer = (gx0) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    k53.b(vm0.W(R.string.action_save, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return ha3.a;
            }
            case 19: {
                ui2 scope = (ui2) obj;
                gx0 composer = (gx0) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    k53.b(vm0.W(R.string.action_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return ha3.a;
            }
            case 20: {
                ui2 scope = (ui2) obj;
                gx0 composer = (gx0) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    k53.b(vm0.W(R.string.detail_delete, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return ha3.a;
            }
            case 21: {
                ui2 scope = (ui2) obj;
                gx0 composer = (gx0) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    k53.b(vm0.W(R.string.action_save, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return ha3.a;
            }
            case 22: {
                ui2 scope = (ui2) obj;
                gx0 composer = (gx0) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    k53.b(vm0.W(R.string.action_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return ha3.a;
            }
            case 23: {
                ui2 scope = (ui2) obj;
                gx0 composer = (gx0) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    // An exact copy of case 13, kept under a different type value.
                    k53.b(vm0.W(R.string.action_delete, composer), null, ((bp1) composer.j(dp1.a)).a.w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.S();
                }
                return ha3.a;
            }
            case 24: {
                ui2 scope = (ui2) obj;
                gx0 composer = (gx0) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    k53.b(vm0.W(R.string.action_copy, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return ha3.a;
            }
            case 25: {
                ui2 scope = (ui2) obj;
                gx0 composer = (gx0) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    k53.b(vm0.W(R.string.action_share, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return ha3.a;
            }
            case 26: {
                ui2 scope = (ui2) obj;
                gx0 composer = (gx0) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    k53.b(vm0.W(R.string.crash_share, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return ha3.a;
            }
            case 27: {
                ui2 scope = (ui2) obj;
                gx0 composer = (gx0) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    k53.b(vm0.W(R.string.crash_close, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return ha3.a;
            }
            case 28: {
                ui2 scope = (ui2) obj;
                gx0 composer = (gx0) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    // Same styled shape as case 9, reading b.m from the theme local, with
                    // group_create_button as the text.
                    k53.b(vm0.W(R.string.group_create_button, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((bp1) composer.j(dp1.a)).b.m, composer, 0, 0, 131070);
                } else {
                    composer.S();
                }
                return ha3.a;
            }
            default: {
                // Reached for type 29 and for every other value outside 0 to 28. It uses the plain
                // label shape.
                ui2 scope = (ui2) obj;
                gx0 composer = (gx0) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    k53.b(vm0.W(R.string.group_image_remove, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return ha3.a;
            }
        }
    }
}
