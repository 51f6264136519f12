/*
 * Registers a select clause on a DeferredValue. If the value has already completed, its result
 * goes straight into the ResultSink. Otherwise a completion handler is installed, and the handle
 * it returns is stored in the sink.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.JobKt;

public final class AwaitInternalRegistrar extends FunctionReferenceBase implements ComposableLambda2 {
    public static final AwaitInternalRegistrar INSTANCE = new AwaitInternalRegistrar(3, DeferredValue.class, "onAwaitInternalRegFunc", "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public AwaitInternalRegistrar(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // unnamed.ComposableLambda2
    public final Object invoke(Object p0, Object p1, Object p2) {
        DeferredValue deferredValue = (DeferredValue) p0;
        ResultSink resultSink = (ResultSink) p1;
        int i = DeferredValue.INITIAL_INDEX;
        while (true) {
            Object state = deferredValue.getState();
            if (!(state instanceof Incomplete)) {
                // A FailedResult is stored as it is, and any other completed state is unwrapped
                // first.
                resultSink.result = !(state instanceof FailedResult) ? ResultUtils.unwrap(state) : state;
            } else {
                // A negative result from tryClaim restarts the loop with a freshly read state, and
                // no handler is installed on that pass.
                if (deferredValue.tryClaim(state) < 0) {
                    continue;
                }
                // The JobCompletionHandler gets both the deferred value and the sink, so it can
                // fill the sink once the value completes.
                resultSink.handle = JobKt.invokeOnCompletion(deferredValue, true, new JobCompletionHandler(deferredValue, resultSink));
            }
            return Unit.INSTANCE;
        }
    }
}
