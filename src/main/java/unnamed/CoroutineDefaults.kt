package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler

/** The handler the engine and transport scopes share: an uncaught failure is logged, not rethrown. */
object CoroutineDefaults {
    @JvmField
    val exceptionHandler = CoroutineExceptionHandler { _, error -> Log.w("WalkieEngine", "uncaught in engine scope", error) }
}
