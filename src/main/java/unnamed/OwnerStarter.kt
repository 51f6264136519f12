/*
 * Starts the given transport by delegating straight to its start call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.startOwner(owner: Transport) {
    owner.start()
}
