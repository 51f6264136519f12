package unnamed;

import kotlinx.coroutines.CoroutineScope;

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
        // The identity is read again (the first commit's RefreshSession mode 3).
        CoroutineBuilders.launch(scope, null, null, new RefreshSession(repository, null, (byte) 3), 3);
        return kotlin.Unit.INSTANCE;
    }
}
