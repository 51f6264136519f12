package unnamed

import android.app.NotificationManager
import com.valleto.p2p.service.WalkieService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

// The collectors WalkieServiceJob hands the repository's flows to.

/** Modes 0 and 1 collect incoming group (0) and contact (1) requests, mode 5 newer releases: RequestNotifier posts them. */
typealias RepositoryStateCollector = RequestNotifier

/**
 * Kind 2 receives [speaker, ready, connected, presence] (ServiceStateTransform) and posts the
 * service notification again under WalkieService.INITIAL_VALUE. Kinds 0 and 1 receive the error
 * text and the online peers; the notification does not show them.
 */
class ServiceStateCollector(
    private val service: WalkieService,
    private val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            2 -> {
                val state = value as List<*>
                val notification = service.buildNotification(
                    state[0] as KeyData?,
                    state[1] as Boolean,
                    state[2] as Boolean,
                    state[3] as ConnectionState,
                )
                try {
                    service.getSystemService(NotificationManager::class.java)
                        ?.notify(WalkieService.INITIAL_VALUE, notification)
                } catch (ignored: SecurityException) {
                    // Without the notification permission the update is dropped.
                }
            }
            else -> {}
        }
    }
}

/** combine's transform (kind 5): the four service states as one list, compared by value. */
class ServiceStateTransform(
    @Suppress("unused") private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(speaker: Any?, ready: Any?, connected: Any?, presence: Any?): Any? =
        listOf(speaker, ready, connected, presence)
}
