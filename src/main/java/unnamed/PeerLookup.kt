/*
 * Resolves peers for a group or user id: under the mutex, a lookup task runs on the resolver's
 * dispatcher and its comma-separated reply becomes DiscoveredPeer entries, while failures other
 * than cancellation give an empty list.
 */
package unnamed

import android.util.Log
import com.valleto.golib.wtbridge.Node
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

suspend fun peerLookup(
    kind: Byte,
    scope: Mutex,
    resolver: Libp2pTransport,
    node: Node,
    id: String
): List<DiscoveredPeer> {
    // Kind 0 selects group naming; every other byte selects user naming.
    val isGroup = kind == 0.toByte()
    val prefix = if (isGroup) "grp" else "usr"
    val idPrefix = if (isGroup) "gid" else "uid"
    val label = if (isGroup) "group" else "user"
    val kindByte: Byte = if (isGroup) 2 else 3

    // Locked before try, so finally unlocks only a held lock; lookups sharing this mutex run one
    // at a time.
    scope.lock()

    return try {
        val raw = withContext(
            resolver.dispatcher,
            LookupTask(node, id, null, kindByte) as suspend CoroutineScope.() -> Any?
        ) as String?

        if (raw == null || raw.length == 0) {
            emptyList()
        } else {
            // The lookup answers with a comma-separated list of peer ids
            Strings.split(raw, charArrayOf(',')).filter {
                // Blank ids are skipped; for group g1 and peer a the entry id is grp:g1:a and its
                // third field gid:g1.
                !Strings.isBlank(it)
            }.map { peerId ->
                DiscoveredPeer(
                    "$prefix:$id:$peerId",
                    ConnectionProfile.LIBP2P,
                    "$idPrefix:$id",
                    peerId,
                    0
                )
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.d("Libp2pTransport", "$label lookup failed: ${e.message}")
        emptyList()
    } finally {
        scope.unlock()
    }
}
