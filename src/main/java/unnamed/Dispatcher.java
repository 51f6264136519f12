package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** Holds a signal that completes once. */
public final class Dispatcher {
    public final CompletableDeferred signal = CompletableDeferredKt.CompletableDeferred(null);
}
