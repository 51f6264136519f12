package unnamed

import com.valleto.golib.wtbridge.Node
import kotlin.coroutines.Continuation
import kotlinx.coroutines.runInterruptible

/** peerLookup names the node lookups LookupTask. */
typealias LookupTask = NodeLookupCoroutine

/**
 * The libp2p node's lookups, run on the transport's dispatcher; each answers the providers' peer
 * IDs, comma-separated. Kind 1: the providers of the key whose hex is [id] (the namespace the
 * transport advertises). Kind 2: the providers of the group [id]. Kind 3: the providers of the
 * user ID [id].
 */
class NodeLookupCoroutine(
    private val node: Node,
    private val id: String,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : fw0 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = startBlock(scope, continuation) {
        runInterruptible {
            when (kind.toInt()) {
                1 -> node.findProviders(Libp2pTransport.namespace(id.chunked(2).map { it.toInt(16).toByte() }.toByteArray()), 3L, 500L)
                2 -> node.findGroupProviders(id, 3L, 500L)
                else -> node.findProviders(Libp2pTransport.userNamespace(id), 3L, 500L)
            }
        }
    }
}
