package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flows derived from another flow; [kind] selects which one.
 * 1: the presence of the fingerprint's contact, read again on every change of the presence flow.
 */
class DerivedFlow(
    private val source: Flow<Any?>,
    private val owner: Any?,
    private val kind: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val fingerprint = owner as PairFingerprint
        source.collect {
            collector.emit(fingerprint.repository.connectionManager.findContact(fingerprint.contactKey))
        }
    }
}
