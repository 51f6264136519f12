/*
 * Handles two kinds of callback for a WalkieEngine, chosen by opcode. Opcode 0 records that a
 * 32-byte peer id was seen on a libp2p node id. Under the transport lock it moves that node id to
 * the front of the peer's id list, keeps at most three ids, and stores the node's addresses,
 * saving each cache only when its content changed. Every other opcode launches a DialSendTask on
 * the engine connection's coroutine scope with the given peer and channel action. Both paths
 * return Unit.
 */
package unnamed;

import com.valleto.golib.wtbridge.Node;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"rawtypes"})
public final class ActionDispatcher2 implements PeerTransport {
    public ActionDispatcher2(WalkieEngine walkieEngine, byte opcode) {
        this.opcode = opcode;
        this.owner = walkieEngine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WalkieEngine walkieEngine;
        Libp2pTransport libp2pTransport;
        Unit unit;
        Iterable currentIds;
        switch (this.opcode) {
            case 0:
                byte[] peerId = (byte[]) obj;
                String nodeId = (String) obj2;
                walkieEngine = this.owner;
                libp2pTransport = walkieEngine.libp2pTransport;
                // Does nothing unless the transport exists, the peer id is exactly 32 bytes and
                // the node id is not blank.
                if (libp2pTransport != null && peerId.length == 32 && !Strings.isNullOrBlank(nodeId)) {
                    String key = ByteArrays.toKey(peerId, new ByteFormatter((byte) 5));
                    String addrs = "";
                    // Address lookup failures are ignored. addrs then stays empty, so the id list
                    // is still updated but the address cache is left alone.
                    try {
                        Node node = libp2pTransport.node;
                        if (node != null) {
                            String peerAddrs = node.peerAddrs(nodeId);
                            if (peerAddrs != null) {
                                addrs = peerAddrs;
                            }
                        }
                    } catch (Exception unused) {
                    }
                    // Both maps are read, changed and saved under the transport lock, so two
                    // callbacks cannot interleave their read-modify-write steps.
                    synchronized (libp2pTransport.lock) {
                        currentIds = (List) libp2pTransport.peerIdsByKey.get(key);
                        if (currentIds == null) {
                            currentIds = EmptyList.INSTANCE;
                        }
                        List newest = CollectionUtils2.listOf(nodeId);
                        // Dropping the old copy of nodeId keeps it from appearing twice. Stored
                        // [B, A, C] seen with A gives [A, B, C]; stored [B, C, D] seen with A
                        // gives [A, B, C], and D falls off.
                        ArrayList arrayList = new ArrayList();
                        for (Object obj3 : currentIds) {
                            if (!Intrinsics.areEqual((String) obj3, nodeId)) {
                                arrayList.add(obj3);
                            }
                        }
                        // Most recent node id first, at most three kept
                        List recentIds = CollectionUtils.take(3, CollectionUtils.concat(newest, arrayList));
                        // List equality compares contents, so a repeat sighting of the current
                        // newest id writes and saves nothing.
                        if (!recentIds.equals(currentIds)) {
                            libp2pTransport.peerIdsByKey.put(key, recentIds);
                            libp2pTransport.saveIdCache();
                        }
                        // A missing map entry (null) never equals a non-blank addrs, so the first
                        // address seen for a node is always stored.
                        if (!Strings.isNullOrBlank(addrs) && !Intrinsics.areEqual(libp2pTransport.peerAddresses.get(nodeId), addrs)) {
                            libp2pTransport.peerAddresses.put(nodeId, addrs);
                            libp2pTransport.saveAddressCache();
                        }
                    }
                }
                unit = Unit.INSTANCE;
                break;
            // Opcode 1 and the default branch run the same dial task with the same arguments.
            case 1:
                walkieEngine = this.owner;
                CoroutineBuilders.launch(walkieEngine.connection.scope, null, null, new DialSendTask(walkieEngine.connection, (DiscoveredPeer) obj, (ChannelAction) obj2, null, (byte) 3), 3);
                unit = Unit.INSTANCE;
                break;
            default:
                walkieEngine = this.owner;
                CoroutineBuilders.launch(walkieEngine.connection.scope, null, null, new DialSendTask(walkieEngine.connection, (DiscoveredPeer) obj, (ChannelAction) obj2, null, (byte) 3), 3);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }

    public final byte opcode;
    public final WalkieEngine owner;
}
