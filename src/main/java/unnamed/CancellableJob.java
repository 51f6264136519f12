/*
 * Base for a coroutine that is also its own Job. It links to a parent job, exposes a context that
 * contains itself, and turns each resumed result into a completion state. It starts its body
 * according to a CoroutineStart mode. Subclasses react to the outcome through onSuccess or
 * onCancelled, which onCompletionInternal picks by the final state.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.Job;

public abstract class CancellableJob extends DeferredValue implements Continuation, CoroutineScope {
    /**
     * Parent context plus this job, so code running in the coroutine sees this object as its Job.
     */
    public final CoroutineContext scope;

    public CancellableJob(CoroutineContext eb, boolean active) {
        super(active);
        // Registers under the parent context's Job before the own context is built; the lookup
        // yields null when the context holds no Job.
        initParentJob((Job) eb.get(Job.Key));
        this.scope = eb.plus(this);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope;
    }

    @Override
    public final CoroutineContext getContext() {
        return scope;
    }

    @Override
    public final void onCompletionInternal(Object state) {
        // A FailedResult marks failure; its handled field is read as a volatile int, where 1 means
        // handled, and passed along with the cause.
        if (state instanceof FailedResult) {
            FailedResult q = (FailedResult) state;
            onCancelled(q.cause, cj.a.getIntVolatile(q, FailedResult.handledOffset) == 1);
        } else {
            onSuccess(state);
        }
    }

    public void onCancelled(Throwable cause, boolean handled) {
    }

    public void onSuccess(Object value) {
    }

    @Override
    public final void resumeWith(Object value) {
        Throwable exceptionOrNull = ResultSupport.exceptionOrNull(value);
        // A failure is wrapped in a FailedResult that is not yet handled; a successful value goes
        // through as it is.
        Object state = makeCompletingOnce$kotlinx_coroutines_core(exceptionOrNull != null ? new FailedResult(exceptionOrNull, false) : value);
        // When makeCompletingOnce answers COMPLETING_ALREADY, this result is dropped and
        // afterCompletion does not run.
        if (state == ResultUtils.COMPLETING_ALREADY) return;
        afterCompletion(state);
    }

    /**
     * Branches on the CoroutineStart ordinal: 0 (DEFAULT) dispatches cancellably, 1 (LAZY) does
     * nothing here, 2 (ATOMIC) resumes the intercepted continuation directly, and 3 (UNDISPATCHED)
     * runs the block at once on the calling thread.
     */
    public final void start(CoroutineStart start, CancellableJob receiver, Function2 block) {
        try {
            int ordinal = start.ordinal();
            Unit unit = Unit.INSTANCE;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            CoroutineIntrinsics.noWhenBranchMatched();
                            return;
                        }
                        Object result;
                        try {
                            // Installs this coroutine's thread context around the direct call and
                            // restores it in finally, even when the block throws.
                            CoroutineContext context = scope;
                            Object oldState = ThreadContexts.updateThreadContext(context, null);
                            try {
                                // Blocks that are not compiled suspend lambdas go through
                                // startUndispatched; compiled ones are invoked directly after an
                                // arity check of 2.
                                if (!(block instanceof BaseContinuationImpl)) {
                                    result = CompatUtilsKt.startUndispatched(block, receiver, this);
                                } else {
                                    ResultUtils.checkArity(2, block);
                                    result = block.invoke(receiver, this);
                                }
                            } finally {
                                ThreadContexts.restoreThreadContext(context, oldState);
                            }
                        } catch (Throwable th) {
                            // A throw during the first run becomes a failed completion; a
                            // DispatchException is unwrapped to its cause first.
                            resumeWith(ResultKt.createFailure(th instanceof DispatchException ? ((DispatchException) th).getCause() : th));
                            return;
                        }
                        // If the block finished without suspending, its value completes the
                        // coroutine right away; a suspended block completes later through
                        // resumeWith.
                        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                            resumeWith(result);
                            return;
                        }
                    } else {
                        block.getClass();
                        CompatUtilsKt.intercepted(CompatUtilsKt.createUnintercepted(receiver, this, block)).resumeWith(unit);
                    }
                }
                return;
            }
            try {
                SharedUtils.resumeCancellable(CompatUtilsKt.intercepted(CompatUtilsKt.createUnintercepted(receiver, this, block)), unit);
                return;
            } catch (Throwable th) {
                Throwable cause = th;
                // Here the failure, after unwrapping, both completes the coroutine and is thrown
                // on to the caller.
                if (cause instanceof DispatchException) {
                    cause = ((DispatchException) cause).getCause();
                }
                resumeWith(ResultKt.createFailure(cause));
                throw cause;
            }
        } catch (Throwable th3) {
            // rethrow lets any Throwable, checked or not, escape without a throws clause.
            throw rethrow(th3);
        }
    }

    @Override
    public String nameString$kotlinx_coroutines_core() {
        return super.nameString$kotlinx_coroutines_core();
    }

    @Override
    public final String cancellationExceptionMessage() {
        // Example: a subclass with simple name FetchJob gives the message FetchJob was cancelled.
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void handleOnCompletionException$kotlinx_coroutines_core(Throwable failure) {
        // Routes exceptions thrown by completion handlers to the exception handling of this
        // coroutine's own context.
        CoroutineBuilders.handleCoroutineException(scope, failure);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
