package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Merged suspend lambda (kind byte). The first commit keeps no body for the kind it is built with
 * (TaskRunner's), so running it has no effect beyond completing.
 */
public final class w01 extends pz2 implements fw0 {
    public final WalkieRepository repository;
    public final byte[] key;
    public final w00 extra;
    public final byte kind;

    public w01(WalkieRepository repository, byte[] key, w00 extra, Continuation continuation, byte kind) {
        super(2, continuation);
        this.repository = repository;
        this.key = key;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new w01(repository, key, extra, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((w01) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        on0.g0(result);
        return Unit.INSTANCE;
    }
}
