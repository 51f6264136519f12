/*
 * A continuation for WalkieRepository.stopSession: on resume it stores the result, sets the top
 * bit of labelBits, and calls stopSession again with itself.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class SuspendResult extends Continuation2 {
    public final WalkieRepository owner;
    public Object value;
    public int labelBits;
    public Mutex job;

    public SuspendResult(WalkieRepository walkieRepository, Continuation2 continuation) {
        super(continuation);
        this.owner = walkieRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelBits |= 0x80000000;
        return this.owner.stopSession(this);
    }
}
