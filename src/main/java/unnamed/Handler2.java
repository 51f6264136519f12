package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click handlers that start a repository job in the screen's scope; kind 6 is the identity-error
 * panel's retry (refreshIdentity: publishes the stored identity again).
 */
public final class Handler2 implements ClickHandler {
    public final CoroutineScope scope;
    public final WalkieRepository repository;
    public final byte kind;

    public Handler2(CoroutineScope scope, WalkieRepository repository, byte kind) {
        this.scope = scope;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        WalkieRepository repository = this.repository;
        Function2 block = (s, continuation) -> repository.refreshIdentity((Continuation) continuation);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return kotlin.Unit.INSTANCE;
    }
}
