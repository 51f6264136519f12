package unnamed;

import org.torproject.jni.TorService;
import kotlinx.coroutines.CoroutineScope;

public final class TorStartContinuation extends Continuation2 {
    public Object result;
    public int resultFlags;
    public final TorTransport owner;
    public CoroutineScope scope;
    public TorService torService;
    public int attempt;

    public TorStartContinuation(TorTransport torTransport, Continuation2 completion) {
        super(completion);
        this.owner = torTransport;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption; the sync loop goes on with the
        // service, port and scope this continuation kept.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.retrySync(this.torService, this.attempt, this.scope, this);
    }
}
