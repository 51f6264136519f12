package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * AndroidPlatformTextInputSession: the text input session a HostView opens for a focused text
 * field, within the session's coroutine scope (its context is the scope's).
 */
public final class ea implements CoroutineScope {
    public final s6 view;
    public final TextInputHost textInputService;
    public final CoroutineScope coroutineScope;

    public ea(s6 view, Object textInputService, CoroutineScope coroutineScope) {
        this.view = view;
        this.textInputService = (TextInputHost) textInputService;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineScope.getCoroutineContext();
    }
}
