package unnamed

import android.net.nsd.NsdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Retries NSD after discovery failed to start: waits the next delay of
 * [LanTransport.RETRY_DELAYS], then registers and discovers again, at most three times in a row.
 */
internal class DiscoveryJob(
    private val transport: LanTransport,
    private val scope: CoroutineScope,
    private val manager: NsdManager,
    private val port: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        retryNsd(transport, scope, manager, port)
    }
}

/** The retry both NSD listeners launch after a failure. */
internal suspend fun retryNsd(transport: LanTransport, scope: CoroutineScope, manager: NsdManager, port: Int) {
    val attempt = transport.retryAttempt
    if (attempt >= LanTransport.RETRY_DELAYS.size) return
    transport.retryAttempt = attempt + 1
    delay(LanTransport.RETRY_DELAYS[attempt])
    if (transport.scope !== scope) return
    transport.resetState(manager, false)
    transport.registerService(manager, port)
}
