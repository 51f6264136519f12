/*
 * Holds three arguments, a function and a changed-bits int, and on invoke forwards them to one of
 * four composable calls chosen by the tag byte. The first constructor fixes tag 3 and the second
 * tag 1, while the third takes the tag as given. invoke casts its first argument to gx0, unboxes
 * the second only as a type check, and returns the Unit held in ha3.a.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;

public final class ComposableLambdaImpl2 implements fw0 {

    /**
     * 0, 1 and 2 select their own cases; 3 and every other value fall to the default branch.
     */
    public final byte tag;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Function delegate;
    public final int changedBits;

    public ComposableLambdaImpl2(u20 first, ks2 second, u93 third, g50 content, int changed) {
        this.tag = 3;
        fs1 defaultArg = fs1.a;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.delegate = content;
        this.changedBits = changed;
    }

    public ComposableLambdaImpl2(g50 factory, Object a, Object b, Object c, int changed) {
        this.tag = 1;
        this.delegate = factory;
        this.arg0 = a;
        this.arg1 = b;
        this.arg2 = c;
        this.changedBits = changed;
    }

    public ComposableLambdaImpl2(Object a, Object b, Object c, Function delegate, int changed, byte tag) {
        this.tag = tag;
        this.arg0 = a;
        this.arg1 = b;
        this.arg2 = c;
        this.delegate = delegate;
        this.changedBits = changed;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        Unit unit = ha3.a;
        switch (tag) {
            case 0: {
                pv0 action = (pv0) this.arg0;
                sr1 modifier = (sr1) this.arg1;
                bh0 third = (bh0) this.arg2;
                g50 content = (g50) delegate;
                gx0 composer = (gx0) arg0;
                ((Integer) arg1).intValue();
                u4.d(action, modifier, third, content, composer, xk0.Z(changedBits | 1));
                return unit;
            }
            case 1: {
                g50 content = (g50) delegate;
                gx0 composer = (gx0) arg0;
                ((Integer) arg1).intValue();
                // Unlike the other cases, bit 0 is set on the output of xk0.Z rather than on its
                // input: with changedBits 0, the other cases pass xk0.Z(1) while this one passes
                // xk0.Z(0) | 1.
                int result = xk0.Z(changedBits) | 1;
                content.j(this.arg0, this.arg1, this.arg2, composer, result);
                return unit;
            }
            case 2: {
                Boolean flag = (Boolean) this.arg0;
                rk1 third = (rk1) this.arg2;
                rv0 callback = (rv0) delegate;
                gx0 composer = (gx0) arg0;
                ((Integer) arg1).intValue();
                int result = xk0.Z(changedBits | 1);
                // arg1 is handed on as a plain Object, uncast.
                pm0.g(flag, this.arg1, third, callback, composer, result);
                return unit;
            }
            default: {
                u20 first = (u20) this.arg0;
                fs1 defaultArg = fs1.a;
                ks2 second = (ks2) this.arg1;
                u93 third = (u93) this.arg2;
                g50 content = (g50) delegate;
                gx0 composer = (gx0) arg0;
                ((Integer) arg1).intValue();
                dp1.b(first, second, third, content, composer, xk0.Z(changedBits | 1));
                return unit;
            }
        }
    }
}
