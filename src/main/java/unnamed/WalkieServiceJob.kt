/*
 * Maps a mode byte to one long-running collection. Modes 0, 1 and 5 send repository commands,
 * events and chat updates to RepositoryStateCollector, and modes 2 and 3 send error and
 * online-peer state to ServiceStateCollector. Any other value, including 4, combines four status
 * flows, drops repeats and passes them on. WalkieServiceJob wraps the same block as a suspend
 * function object.
 */
package unnamed

import com.valleto.p2p.service.WalkieService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/** Forwards repository state changes to the service for as long as the scope lives. */
fun walkieServiceJob(
    repository: WalkieRepository,
    service: WalkieService,
    mode: Byte,
): suspend CoroutineScope.() -> Unit = {
    when (mode.toInt()) {
        0 -> repository.commandFlow.collect(RepositoryStateCollector(repository, service, 0))
        1 -> repository.eventFlow.collect(RepositoryStateCollector(repository, service, 1))
        2 -> repository.errorState.collect(ServiceStateCollector(service, 0))
        3 -> repository.onlinePeersState.collect(ServiceStateCollector(service, 1))
        5 -> repository.chatSession.updates.collect(RepositoryStateCollector(repository, service, 2))
        else -> combine(
            repository.combinedStatusState,
            repository.serviceRunningState,
            repository.connectedState,
            repository.presenceState,
            ServiceStateTransform(5, null),
        ).distinctUntilChanged().collect(ServiceStateCollector(service, 2))
    }
}

/** The Java side launches walkieServiceJob(...) as `new WalkieServiceJob(repository, service, null, mode)`. */
class WalkieServiceJob(
    private val repository: WalkieRepository,
    private val service: WalkieService,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Builds a new block on each invoke and runs it with the given scope as receiver, so the call
     * suspends for as long as the chosen collect does.
     */
    override suspend fun invoke(scope: CoroutineScope) = walkieServiceJob(repository, service, mode)(scope)
}
