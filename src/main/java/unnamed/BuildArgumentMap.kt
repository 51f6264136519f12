/*
 * Turns combined per-transport state values into one name-keyed map and emits it to the collector.
 */
package unnamed

import java.util.LinkedHashMap
import kotlinx.coroutines.flow.FlowCollector

private suspend fun MultiTransport.buildArgumentMap(collector: FlowCollector<Map<String, ConnectionState2>>, values: Array<Any?>) {
    val transports = this.transports
    val states = values.toArrayStatesUnsafe()
    val map = LinkedHashMap<String, ConnectionState2>()
    // Values pair with transports by index, and the map keeps transport order; a repeated name
    // keeps the later state.
    transports.indices.forEach { i -> map[transports[i].getPrimaryId().name] = states[i] }
    collector.emit(map)
}

private fun Array<Any?>.toArrayStatesUnsafe() = this as Array<ConnectionState2>
