/*
 * Passes values to the wrapped collector in one of two modes set by the constructor. Mode 0 drops
 * a value equal to the one in the shared holder and stores each value it passes on. Mode 1 passes
 * every value and stores any exception thrown downstream before rethrowing it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DistinctFlow private constructor(
    private val kind: Byte,
    private val state: ValueHolder,
    private val upstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    // The source is not used by the collector.
    constructor(source: DistinctSource, state: ValueHolder, upstream: FlowCollector<Any?>) : this(0, state, upstream)

    constructor(upstream: FlowCollector<Any?>, state: ValueHolder) : this(1, state, upstream)

    override suspend fun emit(value: Any?) {
        if (kind.toInt() == 0) {
            val old = state.value
            // A holder at FlowSymbols.NULL lets any value through; otherwise equals decides, so 5,
            // 5, 6 forwards 5 and 6.
            if (old === FlowSymbols.NULL || old != value) {
                state.value = value
                upstream.emit(value)
            }
            return
        }
        try {
            upstream.emit(value)
        } catch (error: Throwable) {
            state.value = error
            throw error
        }
    }
}
