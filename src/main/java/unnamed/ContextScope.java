/*
 * CoroutineScope that exposes the CoroutineContext it was given at construction. toString renders
 * it as CoroutineScope(coroutineContext=...) with the context's own text inside.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ContextScope implements CoroutineScope {
    public final CoroutineContext context;

    public ContextScope(CoroutineContext coroutineContext) {
        this.context = coroutineContext;
    }

    @Override // unnamed.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CoroutineScope(coroutineContext=");
        sb.append(this.context);
        sb.append(')');
        return sb.toString();
    }
}
