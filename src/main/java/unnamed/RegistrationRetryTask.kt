package unnamed

import android.net.nsd.NsdManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Retries NSD after the LAN service failed to register (see [retryNsd]). */
internal class RegistrationRetryTask(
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
