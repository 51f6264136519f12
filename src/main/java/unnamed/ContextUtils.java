package unnamed;

import android.content.Context;
import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** Merged static helpers: the application context, and the service scope's exception handler. */
public final class ContextUtils {
    /** Logs a failed service job instead of letting it reach the thread's handler. */
    public static final CoroutineContext job = new ServiceExceptionHandler();

    private ContextUtils() {
    }

    public static Context getAppContext(Context context) {
        return context.getApplicationContext();
    }

    private static final class ServiceExceptionHandler extends AbstractCoroutineContextElement
            implements CoroutineExceptionHandler {
        ServiceExceptionHandler() {
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public void handleException(CoroutineContext context, Throwable exception) {
            Log.w("WalkieService", "Service job failed", exception);
        }
    }
}
