/*
 * Scroll state driven by a delta function: scroll runs the caller's block as a CoroutineBlock
 * through SuspendUtils.executeSuspend, and performFling hands a value to the same source function
 * and returns what it reports. The three observable flags all begin false.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScrollableState implements Scrollable {
    public final ChannelAction source;
    public final ScrollStateScope nestedHandler;
    public final ScrollMutex mutex;
    public final StateHolder2 scrollInProgress;

    public final StateHolder2 canScrollBackward;
    public final StateHolder2 canScrollForward;

    public ScrollableState(ChannelAction onDelta) {
        this.source = onDelta;
        this.nestedHandler = new ScrollStateScope(this);
        this.mutex = new ScrollMutex();
        Boolean bool = Boolean.FALSE;

        this.scrollInProgress = Preconditions2.stateOf(bool);

        this.canScrollBackward = Preconditions2.stateOf(bool);

        this.canScrollForward = Preconditions2.stateOf(bool);
    }

    @Override
    public final boolean getScrollInProgress() {
        return ((Boolean) this.scrollInProgress.getValue()).booleanValue();
    }

    @Override
    public final Object scroll(ScrollPriority scrollPriority, Function2 block, Continuation2 frame) {
        Object executeSuspend = SuspendUtils.executeSuspend(new CoroutineBlock(this, scrollPriority, block, null, (byte) 9), frame);
        // Passes the suspension marker through unchanged so the caller suspends; any other outcome
        // completes with Unit.
        return executeSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? executeSuspend : Unit.INSTANCE;
    }

    @Override
    public final float performFling(float delta) {
        // Boxes the value and expects the source to return a Number, which is unboxed to a float.
        Number number = (Number) this.source.invoke(Float.valueOf(delta));

        return number.floatValue();
    }
}
