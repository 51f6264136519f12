/*
 * Reacts to voice channel events using four things: an entry store of known peer keys, an access
 * policy, a peer manager's set of wanted keys and a notifier. A channel whose key the policy
 * accepts is granted and then watched by a task launched in the scope. A grant from any other peer
 * is checked against the store's active entries, recorded if new, and denied. Wanted keys are kept
 * as encoded strings, and every change to that set goes through a compare-and-set retry loop.
 * activeRequests holds each denied channel until that channel closes.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Handles voice channel events. A ready channel to a peer the access policy accepts gets a Grant;
 * a Grant from a peer it does not accept is that peer's contact request (recorded, answered with
 * Deny, told to the notifier); a Deny means our own request waits, so the peer is redialed rarely
 * (the peer manager's wanted keys) until it reports its state.
 */
public final class RequestHandler implements VoiceListener {
    /**
     * Shared store of peer entries. Both of its reads in onGranted run under the store's lock.
     */
    public final EntryStore entryStore;
    public final Gate accessPolicy;
    public final PeerManager sessionState;
    public final ContextScope scope;
    public final Gate notifier;
    /**
     * Identity-based set, so two distinct channel objects never merge even if equals would match
     * them. The synchronized view makes each add and remove atomic.
     */
    public final Set activeRequests;

    static {
        Set defaultKeys = PeerManager.activeStates;
    }

    public RequestHandler(EntryStore entryStore, Gate gate, PeerManager peerManager, ContextScope contextScope, Gate gate2) {
        // These getClass calls are null checks: a null store, peer manager or scope throws here.
        // The policy and the notifier are not checked.
        entryStore.getClass();
        peerManager.getClass();
        contextScope.getClass();
        this.entryStore = entryStore;
        this.accessPolicy = gate;
        this.sessionState = peerManager;
        this.scope = contextScope;
        this.notifier = gate2;
        Set synchronizedSet = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap()));
        synchronizedSet.getClass();
        this.activeRequests = synchronizedSet;
    }

    @Override // unnamed.VoiceListener
    public final void onClosed(VoiceChannel voiceChannel) {
        // Removing a channel that was never denied changes nothing.
        this.activeRequests.remove(voiceChannel);
    }

    @Override // unnamed.VoiceListener
    public final void onReady(VoiceChannel voiceChannel) {
        if (((Boolean) this.accessPolicy.check(voiceChannel.keyCopy)).booleanValue()) {
            // Our request waits until the peer's Grant comes.
            this.entryStore.waitFor(voiceChannel.keyCopy, true);
            GrantPacket allowPacket = GrantPacket.INSTANCE;
            // The Grant is sent only while the channel is not CLOSED and reports ready. If it is
            // skipped, the watch task below is still launched.
            if (voiceChannel.state.getValue() != PoolStatus.CLOSED && voiceChannel.ready) {
                voiceChannel.sendPacket(allowPacket);
            }
            // The watch task gets this handler and the channel, and it starts only after the Grant
            // has been sent or skipped.
            CoroutineBuilders.launch(this.scope, null, null, new GrantWatchTask(this, voiceChannel, null, (byte)19), 3);
        }
    }

    @Override // unnamed.VoiceListener
    public final void onDenied(VoiceChannel voiceChannel) {
        // A channel denied more than once stays a single entry, because the set compares by
        // identity.
        this.activeRequests.add(voiceChannel);
        byte[] key = voiceChannel.keyCopy;
        // Same call and flag as in onReady, made for every Deny whatever the policy says.
        this.entryStore.waitFor(key, true);
        PeerManager peerManager = this.sessionState;
        peerManager.getClass();
        key.getClass();
        // Encoded with the same ByteFormatter as in onStateChanged, so the string added here is
        // the same one that is removed there.
        String encodedKey = ByteArrays.encode(key, new ByteFormatter((byte)6));
        MutableStateFlow mutableStateFlow = peerManager.wantedKeysFlow;
        Object value;
        // Compare-and-set retry loop. If another thread changes the set between the read and the
        // write, the loop rereads the set and adds the key again, so no concurrent change is lost.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SetUtils.plus((Set)value, encodedKey)));
    }

    @Override // unnamed.VoiceListener
    public final void onGranted(VoiceChannel voiceChannel) {
        byte[] key = voiceChannel.keyCopy;
        // Keys the policy accepts get no reply from this method; their Grant answers our request.
        if (((Boolean) this.accessPolicy.check(key)).booleanValue()) {
            this.entryStore.waitFor(key, false);
        } else {
            // The block check and the insertion below each take the store's lock separately, so
            // the entries can change between the two.
            EntryStore entryStore = this.entryStore;
            entryStore.getClass();
            key.getClass();
            boolean blocked = false;
            synchronized (entryStore.lock) {
                List entries = (List) entryStore.entries.getValue();
                if (entries == null || !entries.isEmpty()) {
                    Iterator it = entries.iterator();
                    while (it.hasNext()) {
                        StoreEntry storeEntry = (StoreEntry)it.next();
                        // Only active entries block the peer. The key is compared over the full
                        // arrays with MessageDigest.isEqual.
                        if (storeEntry.active && MessageDigest.isEqual(storeEntry.bytes, key)) {
                            blocked = true;
                            break;
                        }
                    }
                }
            }
            if (blocked) {
                // A blocked peer's channel is closed with no Deny and no notification.
                voiceChannel.close();
                return;
            }
            // The peer's advertised name, or "?" when none is available.
            String str = (String)voiceChannel.keyView.getValue();
            if (str == null) {
                str = "?";
            }
            EntryStore entryStore2 = this.entryStore;
            entryStore2.getClass();
            boolean added = false;
            String storedName = "?";
            synchronized (entryStore2.lock) {
                // Only 32-byte keys are recorded. A key of any other length is still denied below,
                // but it is never stored or notified.
                if (key.length == 32) {
                    List entries2 = (List) entryStore2.entries.getValue();
                    boolean known = false;
                    if (entries2 == null || !entries2.isEmpty()) {
                        Iterator it2 = entries2.iterator();
                        while (it2.hasNext()) {
                            if (MessageDigest.isEqual(((StoreEntry)it2.next()).bytes, key)) {
                                known = true;
                                break;
                            }
                        }
                    }
                    // A key that is already stored, active or not, is not added again. That keeps
                    // added false, so repeated requests from the same peer are denied but notified
                    // only once.
                    if (!known) {
                        // a name of 1 to 32 characters without control characters is kept, else "?"
                        boolean validName = str.length() >= 1 && str.length() <= 32;
                        if (validName) {
                            for (int i = 0; i < str.length(); i++) {
                                if (Character.isISOControl(str.charAt(i))) {
                                    validName = false;
                                    break;
                                }
                            }
                        }
                        String name = validName ? str : "?";
                        storedName = name;
                        // The new entry holds a copy of the key, the checked name, the clock's
                        // current time and active set to false.
                        ArrayList list = CollectionUtils.plusElement((List) entryStore2.entries.getValue(), new StoreEntry(Arrays.copyOf(key, key.length), name, ((Number)entryStore2.clock.now()).longValue(), false));
                        int inactiveCount = 0;
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            // Counts the inactive entries, the new one included. If the counter
                            // ever wrapped to a negative value, an ArithmeticException would be
                            // thrown.
                            if (!((StoreEntry)list.get(i)).active && ++inactiveCount < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                        // beyond 50 inactive entries the first inactive one is dropped
                        if (inactiveCount > 50) {
                            StoreEntry firstInactive = null;
                            // The first inactive entry in list order is removed. The new entry
                            // comes last, so it survives. For example, 51 inactive entries drop
                            // back to 50, and the newest one is kept.
                            for (int i = 0; i < size; i++) {
                                StoreEntry entry = (StoreEntry)list.get(i);
                                if (!entry.active) {
                                    firstInactive = entry;
                                    break;
                                }
                            }
                            if (firstInactive == null) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            list = CollectionUtils.minusElement(list, firstInactive);
                        }
                        // added holds what commit returned, and the notifier is only called when
                        // it is true.
                        added = entryStore2.commit(list);
                    }
                }
            }
            DenyPacket denyPacket = DenyPacket.INSTANCE;
            // The Deny goes out whether or not the key was stored, as long as the channel is not
            // CLOSED and reports ready.
            if (voiceChannel.state.getValue() != PoolStatus.CLOSED && voiceChannel.ready) {
                voiceChannel.sendPacket(denyPacket);
            }
            if (added) {
                // The notifier receives the name that was stored.
                this.notifier.check(storedName);
            }
        }
    }

    @Override // unnamed.VoiceListener
    public final void onStateChanged(VoiceChannel voiceChannel, ConnectionState connectionState) {
        connectionState.getClass();
        // Passive channels leave the wanted set untouched. connectionState is only null-checked
        // and does not affect the outcome.
        if (voiceChannel.passive) {
            return;
        }
        byte[] key = voiceChannel.keyCopy;
        PeerManager peerManager = this.sessionState;
        peerManager.getClass();
        key.getClass();
        String encodedKey = ByteArrays.encode(key, new ByteFormatter((byte)6));
        MutableStateFlow mutableStateFlow = peerManager.wantedKeysFlow;
        Object value;
        // Same retry loop as in onDenied, removing the key. Removing a key that is not in the set
        // changes nothing.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SetUtils.minus((Set)value, encodedKey)));
    }
}
