package unnamed;

import kotlin.coroutines.Continuation;

/** The continuation of RouteResolver.A0 (bringIntoView): X is the result it resumes with, Z its label. */
public final class lo extends fa0 {
    public Object X;
    public int Z;
    final RouteResolver node;

    public lo(RouteResolver node, Continuation completion) {
        super(completion);
        this.node = node;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.X = result;
        this.Z |= Integer.MIN_VALUE;
        return node.A0(null, null, this);
    }
}
