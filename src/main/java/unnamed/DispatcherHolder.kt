package unnamed

import kotlin.coroutines.CoroutineContext

/** MultiTransport's name for the shared scope handler of [CoroutineDefaults]. */
object DispatcherHolder {
    @JvmField
    val context: CoroutineContext = CoroutineDefaults.exceptionHandler
}
