/*
 * A layout coordinator for a cg1 node. It measures and places the node through the node's measure
 * policy and answers intrinsic sizes, hit tests and alignment lines for it. It keeps an l03 layout
 * state that points back to it, plus an optional w91 delegate. The delegate is created at
 * construction when the controller's b0 is set, or later by X0, and alignment queries go to it
 * when it exists. A static paint is configured once for all instances.
 */
package unnamed;

public final class MeasurableLayoutNode extends ay1 {
    public final l03 layoutState;
    public w91 delegate;
    public static final s9 DefaultStyle;

    public MeasurableLayoutNode(cg1 controller) {
        super(controller);
        l03 state = new l03();
        state.X = 0;
        this.layoutState = state;
        layoutState.b0 = this;
        this.delegate = controller.b0 != null ? new w91(this) : null;
    }

    @Override
    public final int W(int i) {
        // All four intrinsic queries take this shape: the policy from holder.B() receives the
        // node's z0.e, its m() value and the given size.
        aa1 holder = o0.t();
        return holder.B().minIntrinsicWidth(((cg1) holder.V).z0.e, ((cg1) holder.V).m(), i);
    }

    
    @Override
    public final void X0() {
        if (this.delegate == null) {
            this.delegate = new w91(this);
        }
    }

    
    @Override
    public final qn1 a1() {
        return this.delegate;
    }

    @Override
    public final rr1 c1() {
        return this.layoutState;
    }

    @Override
    public final g82 e(long j) {
        // Constraints are stored by t0 before the children are touched, and the policy's result
        // goes to w1 before n1, so the returned coordinator is already measured.
        t0(j);
        cg1 node = this.o0;
        mu1 children = node.z();
        int size = children.W;
        if (size > 0) {
            Object[] objArr = children.U;
            int index = 0;
            do {
                ((cg1) objArr[index]).A0.p.f0 = ag1.NotUsed;
                index++;
            } while (index < size);
        }
        w1(node.q0.measure(this, node.m(), j));
        n1();
        return this;
    }

    
    @Override
    public final int f0(int i) {
        aa1 holder = o0.t();
        return holder.B().maxIntrinsicWidth(((cg1) holder.V).z0.e, ((cg1) holder.V).m(), i);
    }

    
    @Override
    public final int g(int i) {
        aa1 holder = o0.t();
        return holder.B().maxIntrinsicHeight(((cg1) holder.V).z0.e, ((cg1) holder.V).m(), i);
    }


    @Override
    public final int g0(int i) {
        aa1 holder = o0.t();
        return holder.B().minIntrinsicHeight(((cg1) holder.V).z0.e, ((cg1) holder.V).m(), i);
    }


    @Override
    public final void j1(zx1 hitTest, long j, c41 result, int i, boolean z) {
        cg1 node = this.o0;
        boolean hit = false;
        if (hitTest.h(node)) {
            if (E1(j)) {
                hit = true;
            } else if (i == 1 && (Float.floatToRawIntBits(U0(j, b1())) & Integer.MAX_VALUE) < Float.floatToRawIntBits(Float.POSITIVE_INFINITY)) {
                z = false;
                hit = true;
            }
        }
        if (hit) {
            // W is saved here and restored after the children, so whatever they change in it does
            // not outlive this call.
            int saved = result.W;
            mu1 children = node.y();
            Object[] objArr = children.U;
            // Children are visited from the topmost one down.
            for (int index = children.W - 1; index >= 0; index--) {
                cg1 child = (cg1) objArr[index];
                if (child.J()) {
                    hitTest.d(child, j, result, i, z);
                    long jA = result.a();
                    // The loop stops at the first child whose result meets all four checks, and
                    // the children below it go unvisited.
                    if (io1.u(jA) < 0.0f && io1.F(jA) && !io1.E(jA) && !hitTest.f(result, child)) {
                        break;
                    }
                }
            }
            result.W = saved;
        }
    }

    @Override
    public final void o0(long j, float f, rv0 layerBlock) {
        t1(j, f, layerBlock);
        // While h0 is set, A0 on the node's pass delegate is skipped.
        if (h0) {
            return;
        }
        this.o0.A0.p.A0();
    }

    @Override
    public final int w0(x4 line) {
        w91 inner = this.delegate;
        if (inner != null) {
            return inner.w0(line);
        }
        // Without a delegate, the alignment lines are marked as queried: f during a Measuring pass
        // and g otherwise, and p0 and q0 are also set when b is true.
        lp1 passDelegate = this.o0.A0.p;
        dg1 alignmentLines = passDelegate.r0;
        boolean z = passDelegate.g0;
        if (!z) {
            if (passDelegate.Z.d == yf1.Measuring) {
                alignmentLines.f = true;
                if (alignmentLines.b) {
                    passDelegate.p0 = true;
                    passDelegate.q0 = true;
                }
            } else {
                alignmentLines.g = true;
            }
        }
        on1 coordinator = passDelegate.r();
        boolean previousFlag = coordinator.i0;
        // i0 is forced on only for the t call and then restored to its earlier value.
        coordinator.i0 = true;
        passDelegate.t();
        coordinator.i0 = previousFlag;
        Integer context = (Integer) alignmentLines.i.get(line);
        if (context != null) {
            return context.intValue();
        }
        // Integer.MIN_VALUE means the line has no recorded position.
        return Integer.MIN_VALUE;
    }

    static {
        // Shared by every instance and set once, when the class loads.
        s9 androidPaint = jo1.n();
        androidPaint.f(-281474976710656L);
        androidPaint.l(1.0f);
        androidPaint.m(1);
        DefaultStyle = androidPaint;
    }
}
