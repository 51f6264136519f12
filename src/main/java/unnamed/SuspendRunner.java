/*
 * Resumption frame for owner.emit: on resume it stores the result, sets label's top bit while
 * keeping the lower bits, and re-enters owner.emit with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendRunner extends Continuation2 {
    public Object saved;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendRunner(SuspendOwner suspendOwner, Continuation continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
