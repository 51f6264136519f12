/*
 * Completion handler that reads the DeferredValue's final state and forwards it to the ResultSink
 * through trySelect; a FailedResult is passed as it is, and any other state is first unboxed with
 * ResultUtils.unboxState.
 */
package unnamed;

public final class JobCompletionHandler extends JobHandler {
    public final DeferredValue source;
    public final ResultSink consumer;

    public JobCompletionHandler(DeferredValue source, ResultSink consumer) {
        this.source = source;
        this.consumer = consumer;
    }

    @Override
    public final boolean getOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        DeferredValue dv = this.source;
        Object value = dv.getState();
        if (!(value instanceof FailedResult)) {
            value = ResultUtils.unboxState(value);
        }
        this.consumer.trySelect(dv, value);
    }
}
