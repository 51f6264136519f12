/*
 * Builds a continuation from the given Function2 at construction and starts it when onStart is
 * called, by resuming the intercepted continuation with Unit. If starting throws, the runner first
 * completes itself with that failure and then rethrows it, so the error reaches both the runner's
 * result and the caller of onStart.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.DispatchException;

public final class SafeRunner extends BaseRunner {
    public final Continuation continuation;

    public SafeRunner(CoroutineContext coroutineContext, Function2 function2) {
        super(coroutineContext, false);
        this.continuation = CompatUtilsKt.mergeContexts(this, this, function2);
    }

    @Override
    public final void onStart() {
        try {
            Continuation ea = this.continuation;
            try {
                ea = CompatUtilsKt.interceptedOf(ea);
                ComposeHolderJ.resumeWith(ea, Unit.INSTANCE);
            } catch (Throwable th) {
                Throwable th2 = th;
                if (th2 instanceof DispatchException) {
                    // A DispatchException is unwrapped, so the runner completes with the
                    // underlying cause and rethrows that cause.
                    th2 = ((DispatchException) th2).getCause();
                }
                // The failure is recorded on this runner before the throw leaves onStart.
                resumeWith(ResultKt.createFailure(th2));
                throw th2;
            }
        } catch (Throwable th3) {
            throw rethrowUnchecked(th3);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
