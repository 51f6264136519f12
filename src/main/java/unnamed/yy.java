package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * CancellableContinuationImpl as suspendCancellableCoroutine's state machines build it (resume mode
 * first): u() is initCancellability, w(handler) invokeOnCancellation, t() getResult.
 */
public final class yy extends CancellableContinuationImpl {
    public yy(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final void u() {
        initCancellability();
    }

    public final void w(Function1 handler) {
        invokeOnCancellation(handler);
    }

    public final Object t() {
        return getResult();
    }
}
