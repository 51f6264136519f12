package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Merged suspend lambda (kind byte). The first commit keeps no body for the kind it is built with
 * (TaskRunner's), so running it has no effect beyond completing.
 */
public final class b11 extends pz2 implements fw0 {
    public final WalkieRepository repository;
    public final byte[] key;
    public final ClickHandler callback;
    public final android.content.Context context;
    public final String text;
    public final byte kind;

    public b11(WalkieRepository repository, byte[] key, ClickHandler callback, android.content.Context context, String text, Continuation continuation, byte kind) {
        super(2, continuation);
        this.repository = repository;
        this.key = key;
        this.callback = callback;
        this.context = context;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new b11(repository, key, callback, context, text, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((b11) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        on0.g0(result);
        return Unit.INSTANCE;
    }
}
