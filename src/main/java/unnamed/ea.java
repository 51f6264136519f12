package unnamed;

import java.lang.ref.WeakReference;
import kotlin.coroutines.Continuation;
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

    /**
     * startInputMethod(request): runs an input method session over the request (CameraCoroutine
     * kind 2) until it is cancelled; disposing the session deactivates and drops the request's
     * input connections.
     */
    public Object startInputMethod(fj1 request, Continuation continuation) {
        ba1 methodSession = () -> {
            for (Object reference : request.j) {
                ge2 connection = (ge2) ((WeakReference) reference).get();
                if (connection != null) {
                    connection.k = false;
                }
            }
            request.j.clear();
        };
        return new CameraCoroutine(this, null, (byte) 2).invoke(methodSession, continuation);
    }
}
