/*
 * Maps each incoming value to a new one according to kind and emits it to the wrapped collector.
 * Depending on kind, it emits a presence flag from a connection map or from a nullable value,
 * every value of an inner flow, camera identifiers built from pipe entries, a sync status, or
 * formatted text pairs. Each cast assumes the caller sends the value type that its kind expects.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PipePresenceFlow(
    private val upstream: FlowCollector<Any?>,
    private val kind: Byte,
) : FlowCollector<Any?> {

    suspend fun emitAllFrom(flow: Flow<Any?>) {
        upstream.emitAll(flow)
    }

    override suspend fun emit(value: Any?) = when (kind.toInt()) {
        0 -> {
            val map = value as Map<*, *>
            // True when at least one map value is ConnectionState2.READY; an empty map gives
            // false.
            val present = map.values.any { it == ConnectionState2.READY }
            upstream.emit(present)
        }
        1 -> {
            val present = value != null
            upstream.emit(present)
        }
        // Suspends until the inner flow completes, emitting each of its values in turn.
        2 -> emitAllFrom(value as Flow<Any?>)
        3 -> {
            val list = value as List<CameraPipeEntry>
            val mapped = ArrayList<Any?>()
            for (pipe in list) {
                val pipeId = pipe.id
                var identifier: Any? = pipeId
                try {
                    // An entry is skipped if create throws, which is logged, or returns null, so
                    // three pipes with one failure emit two identifiers.
                    identifier = CameraIdentifierFactory.create(pipeId)
                } catch (error: Exception) {
                    Log.w("PipePresenceSrc", "Failed to create CameraIdentifier for pipeId: $pipeId", error)
                    identifier = null
                }
                if (identifier != null) mapped.add(identifier)
            }
            upstream.emit(mapped)
        }
        4 -> {
            val sync = value as SyncSnapshot?
            upstream.emit(sync?.status)
        }
        else -> {
            val list = value as List<RecordEntry>
            val mapped = ArrayList<TextPair>(list.size)
            for (v in list) {
                val keyText = TextFormat.format(v.key)
                val ownerText = TextFormat.format(v.owner.key)
                mapped.add(TextPair(keyText, ownerText))
            }
            upstream.emit(mapped)
        }
    }
}
