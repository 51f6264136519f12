package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Click handlers that start a repository job in the screen's scope; kind 6 is the identity-error
 * panel's retry (refreshIdentity: publishes the stored identity again, then starts the service as a start does).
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
        // The identity is read again; then the service, which stopped for want of one at the start, starts again and
        // runs the engine with it, as Create starts it.
        CallbackPair.launch(scope, completion -> repository.refreshIdentity((kotlin.coroutines.Continuation) completion),
                done -> {
                    repository.startService();
                    return kotlin.Unit.INSTANCE;
                });
        return kotlin.Unit.INSTANCE;
    }
}
