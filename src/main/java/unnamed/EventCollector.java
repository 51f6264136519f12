/*
 * Handles three kinds of flow emission for one PeerManager, chosen by kind. A pool status is
 * published to the manager's state flow. A new peer session is either closed or handed to a
 * ConnectionTask launched in the manager's scope. A list of discovered peers updates the manager's
 * retryTimes, backoffStates and pendingInfos while holding its lock, then signals refreshChannel
 * and calls dialCandidates once the lock is released.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class EventCollector implements FlowCollector {
    /**
     * 0 selects the status path, 1 the session path, and every other value the peer-list path.
     */
    public final byte kind;
    public final PeerManager manager;

    public EventCollector(PeerManager peerManager, byte b) {
        this.kind = b;
        this.manager = peerManager;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                this.manager.stateFlow.setValue((PoolStatus) obj);
                return Unit.INSTANCE;
            case 1:
                PeerSession peerSession = (PeerSession) obj;
                PeerManager peerManager = this.manager;
                // A session that arrives while nonceSource is not ready is closed at once instead
                // of being started.
                if (!peerManager.nonceSource.isReady()) {
                    peerSession.close();
                } else {
                    CoroutineBuilders.launch(peerManager.scope, null, null, new ConnectionTask(peerManager, peerSession, null, (byte) 11), 3);
                }
                return Unit.INSTANCE;
            default:
                List candidates = (List) obj;
                PeerManager peerManager2 = this.manager;
                Set set = PeerManager.activeStates;
                peerManager2.getClass();
                // Groups candidates by address in first-seen order; every list made here gets at
                // least one peer, so later lookups never return an empty list.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Object obj2 : candidates) {
                    Object key = ((DiscoveredPeer) obj2).address;
                    Object arrayList = linkedHashMap.get(key);
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                        linkedHashMap.put(key, arrayList);
                    }
                    ((List) arrayList).add(obj2);
                }
                ArrayList arrayList2 = new ArrayList();
                synchronized (peerManager2.lock) {
                    // Maps each address to the set of "kind:id" labels of its peers, so peers (K1,
                    // 7) and (K2, 9) at one address give {"K1:7", "K2:9"}.
                    HashMap hashMap = new HashMap(linkedHashMap.size());
                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        Object key2 = entry.getKey();
                        Iterable iterable = (List) entry.getValue();
                        ArrayList arrayList3 = new ArrayList(CollectionUtils2.capacityFor(iterable, 10));
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            DiscoveredPeer discoveredPeer = (DiscoveredPeer) it.next();
                            arrayList3.add(discoveredPeer.kind.name() + ":" + discoveredPeer.id);
                        }
                        hashMap.put(key2, CollectionUtils.toSet(arrayList3));
                    }
                    Iterator it2 = peerManager2.backoffStates.values().iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        next.getClass();
                        BackoffState backoffState = (BackoffState) next;
                        // A key missing from the old or new labels becomes an empty set, so its
                        // intersection is empty and its backoff stays as it is; a reset happens
                        // only when the old and new sets share at least one label.
                        Set set2 = (Set) peerManager2.retryTimes.get(backoffState.key);
                        if (set2 == null) {
                            set2 = EmptySet.INSTANCE;
                        }
                        Set set3 = (Set) hashMap.get(backoffState.key);
                        if (set3 == null) {
                            set3 = EmptySet.INSTANCE;
                        }
                        // a changed address set resets the retry backoff
                        if (!((Collection) SetOps.intersect(set3, set2)).isEmpty()) {
                            backoffState.nextAttemptAt = 0L;
                            backoffState.backoffMs = 1000L;
                        }
                    }
                    // Replaces the old labels entirely, so an address absent from this emission
                    // has no stored labels next time.
                    peerManager2.retryTimes.clear();
                    peerManager2.retryTimes.putAll(hashMap);
                    for (Map.Entry entry2 : (Set<Map.Entry>) (Set) peerManager2.pendingInfos.entrySet()) {
                        Object key3 = entry2.getKey();
                        DialAttempt pendingRequest = (DialAttempt) entry2.getValue();
                        List list = (List) linkedHashMap.get(pendingRequest.keyHash);
                        if (list != null) {
                            Iterator it3 = list.iterator();
                            // Finds the lowest typeRank among the peers at the attempt's keyHash;
                            // that list is never empty, so the start value is never null.
                            Integer numValueOf = !it3.hasNext() ? null : Integer.valueOf(PeerManager.typeRank(((DiscoveredPeer) it3.next()).kind));
                            while (it3.hasNext()) {
                                Integer numValueOf2 = Integer.valueOf(PeerManager.typeRank(((DiscoveredPeer) it3.next()).kind));
                                if (numValueOf.compareTo(numValueOf2) > 0) {
                                    numValueOf = numValueOf2;
                                }
                            }
                            // Example: ranks 3 and 1 give 1, and with priority 2 and flag false
                            // the attempt is marked and collected; the set flag keeps a later
                            // emission from collecting it again.
                            if (numValueOf != null && numValueOf.intValue() < pendingRequest.priority && !pendingRequest.flag) {
                                pendingRequest.flag = true;
                                arrayList2.add(pendingRequest);
                            }
                        }
                    }
                }
                // Each collected attempt's deferred is completed with null after the lock is
                // released, so the lock is not held while that runs; attempts without a deferred
                // are skipped.
                Iterator it4 = arrayList2.iterator();
                it4.getClass();
                while (it4.hasNext()) {
                    Object next = it4.next();
                    next.getClass();
                    DeferredValue deferredValue = ((DialAttempt) next).deferred;
                    if (deferredValue != null) {
                        deferredValue.complete(null);
                    }
                }
                // Blocks until the refresh signal is sent, then passes the whole candidate list,
                // not the grouped one, to dialCandidates.
                ChannelsKt.trySendBlocking(this.manager.refreshChannel, Unit.INSTANCE);
                this.manager.dialCandidates(candidates);
                return Unit.INSTANCE;
        }
    }
}
