package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Merged suspend lambda (kind byte). The first commit keeps no body for the kind it is built with
 * (TaskRunner's), so running it has no effect beyond completing.
 */
public final class o extends pz2 implements fw0 {
    public final vc animation;
    public final Object target;
    public final fv2 spec;
    public final byte kind;

    public o(vc animation, Object target, fv2 spec, Continuation continuation, byte kind) {
        super(2, continuation);
        this.animation = animation;
        this.target = target;
        this.spec = spec;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new o(animation, target, spec, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((o) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        on0.g0(result);
        return Unit.INSTANCE;
    }
}
