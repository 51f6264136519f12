/*
 * Resumption frame for owner.resume: on resume it stores the result, sets label's top bit while
 * keeping the lower bits, and calls owner.resume again with itself.
 */
package unnamed;

public final class SuspendCallState extends Continuation2 {
    public Object result;
    public int label;
    public final CacheOwner owner;

    public SuspendCallState(CacheOwner cacheOwner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = cacheOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
