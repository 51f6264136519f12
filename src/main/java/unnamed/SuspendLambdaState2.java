/*
 * Holds the state of a suspended PointerSuspendKt.run call. The public fields keep its values
 * between suspensions, and invokeSuspend re-enters run with this object after storing the value it
 * was resumed with.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendLambdaState2 extends Continuation2 {
    public PointerInputChange currentEvent;
    public SuspendLambdaState2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        // The sign bit of labelBits is set before run is re-entered with null arguments and this
        // state object.
        labelBits |= Integer.MIN_VALUE;
        return PointerSuspendKt.run(null, null, null, null, null, this);
    }

    public CoroutineScope scope;
    public FlowCollector2 pointerHandler;
    public ComposableLambda2 layoutState;
    public TimedDensityWrapper pointerStore;
    public LayoutDensity density;
    public Job previousJob;
    public PointerInputChange previousEvent;
    public Job currentJob;
    public PointerInputChange pendingEvent;
    public ChannelAction firstSource;
    public ChannelAction secondSource;
    public Object input;
    public int labelBits;
}
