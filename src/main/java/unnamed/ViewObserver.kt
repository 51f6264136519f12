/*
 * Acts as a coroutine scope tied to a view and its owner, using the source scope's context.
 * observe runs a session in a child scope, with the pending reference shared across calls, and
 * never returns normally.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class ViewObserver(val view: View, val owner: ViewOwner, val source: CoroutineScope) : CoroutineScope {

    private val pending = AtomicReference<Any?>(null)

    suspend fun observe(block: Any): Nothing =
        coroutineScope(ObserveSession(ObserveCallback(block, this, 2), pending, ObserveTask(this, null, 2), null, 4) as suspend CoroutineScope.() -> Nothing)

    /**
     * Read on each access, so it always reflects the source scope's current context.
     */
    override val coroutineContext: CoroutineContext get() = source.coroutineContext
}
