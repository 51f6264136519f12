/*
 * Continuation frame for LanTransport.sendAll. When resumed, it stores the result, sets the sign
 * bit of label and calls sendAll again with itself, so the suspended method can pick up where it
 * stopped.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class DelegatingContinuation2 extends Continuation2 {
    public Object object;
    public final LanTransport owner;
    public Mutex stateHolder;
    public int label;

    public DelegatingContinuation2(LanTransport lanTransport, Continuation2 continuation2) {
        super(continuation2);
        this.owner = lanTransport;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.object = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendAll(this);
    }
}
