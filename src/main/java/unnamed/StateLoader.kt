package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads a value for [key] off the main thread and stores it in the receiving state. */
fun stateLoader(key: String?, mode: Byte): suspend MutableState<Any?>.() -> Unit = {
    when (mode.toInt())
    {
        0 ->
        {
            // A null key leaves the state null and starts no load; other modes pass null keys
            // through.
            value = key?.let { withContext(Dispatchers.IO, ValueLoadTask(it, null, 0)) }
        }
        else -> value = withContext(Dispatchers.Default, ValueLoadTask(key, null, 1))
    }
}
