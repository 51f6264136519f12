package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that passes on only the values that differ from the one before (kotlinx's
 * DistinctFlowImpl with equality): each collection keeps its own last value.
 */
class DistinctSource(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val state = ValueHolder()
        state.value = FlowSymbols.NULL
        upstream.collect(DistinctFlow(this, state, collector))
    }
}
