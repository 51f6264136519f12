package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * Collector of one combined flow: sends each value, tagged with the flow's index, to the shared
 * channel, then yields so the other flows get their turn.
 */
class RunnerCallback(private val channel: Channel<Any?>, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        channel.send(IndexedValue(index, value))
        yield()
    }
}
