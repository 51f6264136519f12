package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.CoroutineContext;

/**
 * The registration side of a select (kotlinx's SelectInstance): clauses registered in context
 * either complete it at once through result, keep a handle to dispose of, or later call
 * trySelect. Only the first clause to call trySelect wins; its result is kept.
 */
public final class ResultSink {
    public final CoroutineContext context;
    public Object result;
    public Object handle;
    public final AtomicReference<Object> selectedClause = new AtomicReference<>();

    public ResultSink(CoroutineContext context) {
        this.context = context;
    }

    public final boolean trySelect(Object clause, Object value) {
        if (!this.selectedClause.compareAndSet(null, clause)) {
            return false;
        }
        this.result = value;
        return true;
    }
}
