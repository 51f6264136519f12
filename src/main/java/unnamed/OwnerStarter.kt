package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.startOwner(owner: HostOwner) {
    // Runs in the caller's coroutine; nothing is launched in the receiver scope.
    owner.start()
}
