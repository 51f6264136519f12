package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow que recolecta [inner] y reenvía sus valores al colector a través de
 * [PipePresenceFlow], con la variante 0 o 4 según [model].
 */
class CollectWrapper(
    val inner: Flow<Any?>,
    val model: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any nonzero model becomes 4, so PipePresenceFlow only ever receives variant 0 or 4.
        val effectiveModel = if (model.toInt() == 0) 0 else 4
        inner.collect(PipePresenceFlow(collector, effectiveModel.toByte()))
    }
}
