/*
 * Runs one of several suspend tasks, chosen by a byte kind, with two untyped arguments that are
 * cast to the types that kind expects. The tasks collect a flow into a ValueCollector, drain an
 * EffectQueue channel, drive a steady or blinking level, dispose a handle after a job ends, or
 * update a repository and stop a service once it is no longer needed. A kind outside 0 to 5 falls
 * through to the service task. An argument of the wrong type fails with ClassCastException only
 * when run is called.
 */
package unnamed

import androidx.compose.runtime.withFrameMillis
import com.valleto.p2p.service.WalkieService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive

class ServiceWorker(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The queue form leaves first null, because runQueue reads only second.
     */
    constructor(queue: EffectQueue) : this(KIND_QUEUE, null, queue)

    /** The Java side's form: `new ServiceWorker(first, second, null, kind)`. */
    constructor(first: Any?, second: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(kind, first, second)

    /**
     * Of the tasks, only the queue task uses the scope passed in here.
     */
    override suspend fun invoke(p1: CoroutineScope) = run(p1)

    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: CoroutineScope) {
        when (kind) {
            KIND_FRAME_COLLECT -> runFrameCollect(first as EventSource, second)
            KIND_PULSE -> runPulse(first as Job?, second as ServiceWorkerPulse)
            // The two flow-collecting kinds differ only in the integer given to ValueCollector.
            KIND_STATE_COLLECT -> runFlowCollect(first as Flow<Any?>, ValueCollector(second, 3))
            KIND_QUEUE -> runQueue(scope, second as EffectQueue)
            KIND_FLOW_COLLECT -> runFlowCollect(first as Flow<Any?>, ValueCollector(second, 7))
            KIND_AWAIT_AND_DISPOSE -> runAwaitAndDispose(first as Job, second as DisposableHandle)
            else -> runService(first as WalkieRepository, second as WalkieService)
        }
    }

    private suspend fun runService(repository: WalkieRepository, service: WalkieService) {
        // The update completes before isNeeded is checked, so the check sees the updated state.
        repository.update()
        if (!repository.isNeeded()) service.stopSelf()
    }

    // Waits for the next frame, then collects the source's events, if it has any.
    private suspend fun runFrameCollect(source: EventSource, target: Any?) {
        // Suspends until the next frame, which needs a MonotonicFrameClock in the coroutine
        // context.
        withFrameMillis { }
        // A null flow ends the task without collecting anything.
        val events = source.eventFlow() ?: return
        events.collect(ValueCollector(target, 0))
    }

    private suspend fun runFlowCollect(flow: Flow<Any?>, collector: ValueCollector) { flow.collect(collector) }

    // Processes queued items while the scope is active; always clears the queue's job afterwards.
    private suspend fun runQueue(scope: CoroutineScope, queue: EffectQueue) {
        try {
            // Activity is checked only between items; cancellation during receive ends the loop
            // from inside receive.
            while (scope.coroutineContext.isActive) {
                val item = queue.channel.receive()
                queue.render(item, queue.density.toPx(6f), queue.density.toPx(1f))
            }
        } finally {
            // A cancelled or failed loop still clears the job, so the queue keeps no reference to
            // this ended task.
            queue.job = null
        }
    }

    // Cancels the previous pulse, then shows the level steadily or blinks it every 500 ms until cancelled.
    private suspend fun runPulse(previous: Job?, pulse: ServiceWorkerPulse) {
        val phase = pulse.level
        // Waiting for the previous pulse lets its finally block set 0 before this one sets 1, so
        // the two never interleave.
        previous?.cancelAndJoin()
        try {
            phase.update(1f)
            if (!pulse.blinking) {
                // A steady pulse stays here until cancelled and never reaches the blink loop.
                awaitCancellation()
            }
            // Each blink cycle lasts 1000 ms: off after 500 ms, back on after another 500 ms.
            while (true) {
                delay(500)
                phase.update(0f)
                delay(500)
                phase.update(1f)
            }
        } finally {
            // However the pulse ends, the level is left at 0.
            phase.update(0f)
        }
    }

    private suspend fun runAwaitAndDispose(job: Job, disposable: DisposableHandle) {
        // Returns once the job completes or is cancelled; dispose is skipped if this task is
        // cancelled during the wait.
        job.join()
        disposable.dispose()
    }

    /**
     * KIND_SERVICE has no branch of its own in run and reaches the service task through else.
     */
    companion object {
        const val KIND_FRAME_COLLECT: Byte = 0
        const val KIND_PULSE: Byte = 1
        const val KIND_STATE_COLLECT: Byte = 2
        const val KIND_QUEUE: Byte = 3
        const val KIND_FLOW_COLLECT: Byte = 4
        const val KIND_AWAIT_AND_DISPOSE: Byte = 5
        const val KIND_SERVICE: Byte = 6
    }
}
