/*
 * Forwards each value to the owner's flow and returns COROUTINE_SUSPENDED when that emit suspends,
 * otherwise Unit, so a suspension in the inner flow reaches the caller.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class FlowEmitter2 implements FlowCollector {
    public final FlowOwner owner;

    public FlowEmitter2(FlowOwner flowOwner) {
        this.owner = flowOwner;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object objCollect = this.owner.flow.emit(obj, continuation);
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
