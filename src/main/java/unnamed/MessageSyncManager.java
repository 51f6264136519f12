/*
 * Keeps group logs in step between this device and peers reached over voice channels. Each channel
 * gets one PeerSyncSession in `sessions`, created lazily and dropped when the channel closes.
 * onMessage filters and rate-limits incoming packets and emits them on the session's emitter, next
 * to the READY marker from onReady. handleMessage takes a session and one such event and answers
 * with version, digest, range, entry, image or join status messages through trySend. Per-session
 * maps remember what was already sent or asked for, so repeated calls only send changes. Versions
 * reported by peers are gathered into `stateFlow`, and join attempts pass membership, rejection,
 * capacity, access-mode and password-rate checks.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.collections.EmptyList;

public final class MessageSyncManager implements VoiceListener {
    /**
     * Invoked by onRecordUpdated to get the current list of channels to push a changed version to.
     */
    public final ValueSupplier2 channels;
    /**
     * Looked up with findMemberByHash when a join arrives, to find our own member entry and check
     * that it is an admin.
     */
    public final byte[] localId;
    public final CoroutineScope coroutineScope;
    /**
     * Set to EmptyCoroutineContext by the constructor and passed to every coroutine launch here.
     */
    public final CoroutineContext dispatcher;
    /**
     * Invoked with the group title only when sendJoinRequest records a join request that the store
     * reports as newly added.
     */
    public final ChannelAction notifier;
    public final GroupManager store;
    /**
     * Invoked for the current time as a Number; every window and refill rate below treats its
     * units as milliseconds.
     */
    public final ClickHandler clock;

    public Job job;

    public final MutableStateFlow stateFlow; // per-record versions reported by each peer
    public final MutableStateFlow sharedStateFlow; // same object as stateFlow

    /**
     * Maps each VoiceChannel to its PeerSyncSession; filled by getOrCreatePeer through
     * computeIfAbsent and emptied per channel by onClosed.
     */
    public final ConcurrentHashMap sessions;

    /**
     * Per-peer password attempt windows keyed by the hex peer key; the map also serves as the lock
     * for globalRateWindow, and it is cleared wholesale once it holds more than 1000 peers.
     */
    public final HashMap rateLimits;
    public final ServiceQueue globalRateWindow; // timestamps of recent password attempts from all peers

    @Override
    public final void onClosed(VoiceChannel channel) {
        PeerSyncSession session = (PeerSyncSession) this.sessions.remove(channel);
        if (session != null) {
            DeferredValue job = session.job;
            if (job != null) {
                job.cancel(null);
            }

            Emitter.close(session.emitter);
            // The published map is rebuilt from the sessions still present, so republishing is
            // needed only if this peer had reported versions that must now drop out.
            if (!session.statuses.isEmpty()) {
                this.publishPeerVersions();
            }
        }
    }

    @Override
    public final void onReady(VoiceChannel channel) {
        if (channel.displayState.getValue() == PoolStatus.CLOSED) return;
        PeerSyncSession session = this.getOrCreatePeer(channel);
        session.emitter.emit(AppConfig.READY);
    }

    @Override
    public final void onMessage(VoiceChannel channel, MessagePacket packet) {
        int type = packet.type;
        if (1 <= type && type < 7 || type == 8 || type == 10) {
            if (channel.displayState.getValue() == PoolStatus.CLOSED) return;
            PeerSyncSession session = this.getOrCreatePeer(channel);
            // token bucket: refills 20 per second, holds at most 40
            synchronized (session) {
                long now = ((Number) session.limiter.clock.invoke()).longValue();
                // Refill is proportional to elapsed time, capped at 40. Example: 0.5 tokens and
                // 100 ms elapsed gives 0.5 + 100 * 20 / 1000 = 2.5, and taking one leaves 1.5.
                double tokens = Math.min(40.0, session.tokens + (now - session.lastRefill) * 20L / 1_000.0);
                session.tokens = tokens;
                session.lastRefill = now;
                // With under one token the packet is dropped, not queued, so a flood loses packets
                // rather than delaying them.
                if (session.tokens < 1.0) {
                    return;
                }
                session.tokens -= 1.0;
            }
            // Emitting happens outside the lock, so a slow consumer does not block other threads
            // refilling this session's bucket.
            session.emitter.emit(packet);
        }
    }

    public final PeerSyncSession getOrCreatePeer(VoiceChannel channel) {
        // FlowLauncher, built around this manager, is the mapping function that computeIfAbsent
        // runs only for a channel with no session, so concurrent callers for one channel share a
        // single session.
        FlowLauncher create = new FlowLauncher(this);
        Object result = this.sessions.computeIfAbsent(channel, create);
        result.getClass();
        return (PeerSyncSession) result;
    }

    /**
     * Returns false both when encoding throws IllegalArgumentException and when sendControl
     * reports failure; callers store "already sent" state only on true, so a failed send is
     * retried on the next call.
     */
    public static boolean trySend(PeerSyncSession session, ProtocolMessage message) {
        try {
            MessagePacket payload = MessageCodec.encode(message);
            return session.channel.sendControl(payload);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Sends our version of a group only to non-passive peers and only when it differs from the
     * last version sent successfully, cached in session.versions under the hex group key. Example:
     * cached 3, record now 4, so it sends 4 and caches 4 once the send succeeds.
     */
    public static void updateVersion(PeerSyncSession session, MemberListItem record) {
        byte[] pubKey = record.key;
        VoiceChannel channel = session.channel;
        ConcurrentHashMap versionDigests = session.versions;
        if (!channel.passive) {
            String keyHex = HashUtils.hex(pubKey);
            int version = record.activeChannelId();
            Integer previous = (Integer) versionDigests.get(keyHex);
            if (previous == null || previous != version) {
                boolean sent = trySend(session, new VersionMessage(pubKey, version));
                if (sent) {
                    versionDigests.put(keyHex, version);
                }
            }
        }
    }

    /**
     * Same pattern for the log head: a StateMessage carrying sequence and head digest goes out
     * when the hex digest differs from the one last sent, and unlike updateVersion this is not
     * gated on passive channels.
     */
    public static void updateDigest(PeerSyncSession session, MemberListItem record) {
        byte[] pubKey = record.key;
        String keyHex = HashUtils.hex(pubKey);
        GroupState state = record.group;
        byte[] headDigest = state.prevHash;
        String digestHex = HashUtils.hex(headDigest);
        ConcurrentHashMap digests = session.digests;
        if (!ObjectUtils.equal(digests.get(keyHex), digestHex)) {
            boolean sent = trySend(session, new StateMessage(pubKey, state.sequence, headDigest));
            if (sent) {
                digests.put(keyHex, digestHex);
            }
        }
    }

    /**
     * Sends log entries first through last inclusive, used for peers that are not current members.
     * A negative start or first above last sends nothing.
     */
    public final void sendRange(PeerSyncSession session, byte[] pubKey, long last, long first) {
        if (first < 0L || first > last) return;
        // The key is the encoded group key, a colon and the last sequence, so the same end point
        // is sent at most once per session.
        String recentKey = ByteArrays.encode(pubKey, new tn0((byte) 18)) + ":" + last;
        // The seen set is keyed by group and last entry, so each session gets a range once, and a
        // later removal or leave (after joining again) gets its own.
        if (session.seen.add(recentKey)) {
            // Example: last 9 and first 7 give 3 entries, taken from the log starting at sequence
            // 7.
            long logSize = last - first + 1L;
            List chunks = MessageCodec.toArrayList(CollectionUtils.take((int) logSize, store.getLogFrom(pubKey, first)));

            for (List chunk : (List<List>) chunks) {
                trySend(session, new EntriesMessage(pubKey, chunk));
            }
        }
    }

    /**
     * Returns the snapshot only for a non-passive channel, a group where we hold a role, and a
     * peer that is a member; image and version handling rely on all three conditions.
     */
    public final MemberListItem findActiveRecord(VoiceChannel channel, byte[] pubKey) {
        if (channel.passive) {
            return null;
        }
        MemberListItem snapshot = this.store.getSnapshot(pubKey);
        if (snapshot != null && snapshot.role != null && snapshot.group.isMember(channel.keyCopy)) {
            return snapshot;
        }
        return null;
    }

    /**
     * After ACCEPTED, a passive channel gets a CameraCoroutine launched for it, while an active
     * one gets our head digest so the peer can ask for the entries it lacks.
     */
    public final void acceptAndSync(PeerSyncSession session, byte[] pubKey) {
        trySend(session, new StatusMessage(pubKey, ResultCode.ACCEPTED));
        VoiceChannel channel = session.channel;
        if (channel.passive) {
            CameraCoroutine task = new CameraCoroutine(this, channel, null, (byte) 26);
            CoroutineBuilders.launch(this.coroutineScope, this.dispatcher, null, task, 2);
        } else {
            MemberListItem snapshot = this.store.getSnapshot(pubKey);
            if (snapshot != null) {
                updateDigest(session, snapshot);
            }
        }
    }

    /**
     * Called after a local change to a group: without a snapshot or a role nothing is sent,
     * otherwise every non-passive member channel gets our new version, creating sessions where
     * needed.
     */
    public final void onRecordUpdated(byte[] pubKey) {
        MemberListItem snapshot = this.store.getSnapshot(pubKey);
        if (snapshot != null && snapshot.role != null) {
            List channelList = (List) this.channels.invoke();

            for (VoiceChannel channel : (List<VoiceChannel>) channelList) {
                if (!channel.passive && snapshot.group.isMember(channel.keyCopy)) {
                    PeerSyncSession session = this.getOrCreatePeer(channel);
                    updateVersion(session, snapshot);
                }
            }

        }
    }

    /**
     * Takes the buffered entries for a group out of session.pending and merges them into the
     * store. The buffer's scheduled task is cancelled because this call does its work. Removing
     * first means an IOException from mergeLog discards the buffer silently.
     */
    public final void applyPending(PeerSyncSession session, byte[] pubKey) {
        GroupManager store = this.store;

        String recentKey = HashUtils.hex(pubKey);
        PendingSync removed = (PendingSync) session.pending.remove(recentKey);
        if (removed != null) {
            ArrayList entries = removed.entries;
            DeferredValue task = removed.task;
            if (task != null) {
                task.cancel(null);
            }

            try {
                // lets the checked exception be caught below
                if (false) {
                    throw (IOException) null;
                }
                store.mergeLog(entries, pubKey);
            } catch (IOException parseFailure) {
                return;
            }

            MemberListItem snapshot = store.getSnapshot(pubKey);
            if (snapshot != null) {
                GroupState state = snapshot.group;
                // Follow-up messages go out only if we still hold a role and the peer is still a
                // member after the merge.
                if (snapshot.role != null && state.isMember(session.channel.keyCopy)) {
                    byte[] expectedPrevHash = state.prevHash;
                    byte[] lastEntryDigest = ((LogEntry) entries.get(entries.size() - 1)).hash();
                    // If our head after merging is not the hash of the last received entry, the
                    // logs still differ, so our digest is sent for the peer to reconcile.
                    if (!Arrays.equals(expectedPrevHash, lastEntryDigest)) {
                        updateDigest(session, snapshot);
                    }

                    updateVersion(session, snapshot);
                    this.requestBlob(session, pubKey);
                }
            }
        }
    }

    /**
     * Asks the peer for the group image when the group names one, the store cannot load it, we
     * hold a role and the peer is a member.
     */
    public final void requestBlob(PeerSyncSession session, byte[] pubKey) {
        GroupManager store = this.store;
        MemberListItem snapshot = store.getSnapshot(pubKey);
        if (snapshot != null) {
            GroupState state = snapshot.group;
            byte[] imageHash = state.image;
            if (imageHash != null && store.loadImage(pubKey, imageHash) == null && snapshot.role != null && state.isMember(session.channel.keyCopy)) {
                // The key joins the hex group key with the encoded image hash, so each image is
                // asked for once per session; it is recorded before the send, whatever trySend
                // returns.
                String recentKey = HashUtils.hex(pubKey).concat(ByteArrays.encode(imageHash, new tn0((byte) 18)));
                if (session.sentKeys.add(recentKey)) {
                    trySend(session, new HashMessage(pubKey, imageHash));
                }
            }
        }
    }

    /**
     * True when any entry in the store's pending joins carries this group id, meaning a group we
     * have asked to join. The id comparison uses MessageDigest.isEqual.
     */
    public final boolean isTrustedKey(byte[] key) {
        Iterable joins = (Iterable) this.store.pendingJoinsState.getValue();
        // An empty collection skips the loop; an Iterable that is not a Collection is always
        // iterated.
        if (!(joins instanceof Collection) || !((Collection) joins).isEmpty()) {
            Iterator iterator = joins.iterator();

            while (iterator.hasNext()) {
                PendingEntry entry = (PendingEntry) iterator.next();
                if (MessageDigest.isEqual(entry.groupId, key)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Rebuilds the whole map from scratch: hex group key to a map of encoded peer key to reported
     * version, taken from open, non-passive sessions only. Example: peers A and B report group G
     * at 5 and 6, giving {G: {A: 5, B: 6}}.
     */
    public final void publishPeerVersions() {
        HashMap result = new HashMap();

        VoiceChannel channel;
        for (Object value : this.sessions.values()) {
            PeerSyncSession session = (PeerSyncSession) value;
            channel = session.channel;
            if (!channel.passive && channel.displayState.getValue() != PoolStatus.CLOSED) {
                byte[] key = channel.keyCopy;
                key.getClass();
                String recentKey = ByteArrays.encode(key, new tn0((byte) 18));
                Iterator iterator = ((Set<Map.Entry>) session.statuses.entrySet()).iterator();

                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String keyHex = (String) entry.getKey();
                    int version = ((Number) entry.getValue()).intValue();
                    Object perPeer = result.get(keyHex);
                    if (perPeer == null) {
                        perPeer = new HashMap<>();
                        result.put(keyHex, perPeer);
                    }

                    ((Map) perPeer).put(recentKey, version);
                }
            }
        }

        // The new value replaces the old map whole, so collectors see each rebuild as one update.
        this.stateFlow.setValue(result);
    }

    /**
     * Handles three kinds of event. READY announces every shared group. A RecordEvent merges the
     * pending buffer for its group. A Packet is decoded and dispatched by message type, and an
     * undecodable one is dropped.
     */
    public final void handleMessage(PeerSyncSession session, Object event) {
        VoiceChannel channel = session.channel;
        if (ObjectUtils.equal(event, AppConfig.READY)) {
            if (channel.passive) {
                return;
            }

            List records = (List) this.store.groupsState.getValue();
            Iterator iterator = records.iterator();

            // The inner loop skips groups where we hold no role or the peer is not a member; the
            // method returns once the list runs out.
            while (true) {
                MemberListItem record;
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }

                    record = (MemberListItem) iterator.next();
                } while (record.role == null || !record.group.isMember(channel.keyCopy));

                // Digest, then version, then image request: the peer learns our head, our version
                // and that we want its image.
                updateDigest(session, record);
                updateVersion(session, record);
                this.requestBlob(session, record.key);
            }
        } else if (event instanceof RecordEvent) {
            byte[] key = ((RecordEvent) event).data;
            this.applyPending(session, key);
        } else if (event instanceof Packet) {
            ProtocolMessage msg = null;
            try {
                // lets the checked exception be caught below
                if (false) {
                    throw (DecodeException) null;
                }
                msg = MessageCodec.decode((Packet) event);
            } catch (DecodeException e) {
            }
            // A DecodeException leaves msg null, so a malformed packet is ignored without a reply.
            if (msg == null) return;

            // passive peers may only join, look up or sync
            if (channel.passive && !(msg instanceof JoinMessage) && !(msg instanceof StateMessage) && !(msg instanceof LookupMessage) && !(msg instanceof RequestRangeMessage)) {
                return;
            }

            if (msg instanceof StateMessage) {
                StateMessage stateMessage = (StateMessage) msg;
                GroupManager store = this.store;
                byte[] groupKey = stateMessage.key;
                byte[] theirHash = stateMessage.hash;
                long theirSeq = stateMessage.seq;
                MemberListItem record = store.getSnapshot(groupKey);
                // For a group we do not hold, only a pending join of ours makes us ask for the
                // full log, at most once per 2 s.
                if (record == null) {
                    if (this.isTrustedKey(groupKey)) {
                        throttleSync(session, groupKey);
                    }
                } else {
                    GroupState group = record.group;
                    // Without a role (removed, or left) we still follow a group we asked to join again.
                    if (record.role != null || this.isTrustedKey(groupKey)) {
                        boolean passive = channel.passive;
                        byte[] peerKey = channel.keyCopy;
                        long localSeq;
                        LogEntry entryAtTheirSeq;
                        // A member peer ahead of us is asked for entries after our last sequence.
                        // Example: ours 10 and theirs 12 request from 11.
                        if (!passive && group.isMember(peerKey)) {
                            localSeq = group.sequence;
                            if (theirSeq > localSeq) {
                                trySend(session, new RequestRangeMessage(groupKey, localSeq + 1L));
                            } else {
                                entryAtTheirSeq = (LogEntry) CollectionUtils.firstOrNull(store.getLogFrom(groupKey, theirSeq));
                                // When our entry at their sequence matches their hash, our logs
                                // agree up to there, and our digest is sent only if we are further
                                // ahead.
                                if (entryAtTheirSeq != null && MessageDigest.isEqual(entryAtTheirSeq.hash(), theirHash)) {
                                    if (theirSeq < group.sequence) {
                                        updateDigest(session, record);
                                    }
                                } else {
                                    // A mismatch means the logs diverge, so we ask for their full
                                    // log (throttled) and send our head.
                                    throttleSync(session, groupKey);
                                    updateDigest(session, record);
                                }
                            }

                            requestBlob(session, groupKey);
                        } else {
                            // For a passive or non-member peer, findIndex gives a sequence tied to
                            // this peer; if the peer is behind it we send up to that point. The
                            // range starts after their sequence when their head matches our log,
                            // else at 0. Example: known 20, theirs 15 and matching, so entries 16
                            // to 20 are sent.
                            Long knownSeq = store.findIndex(groupKey, peerKey);
                            if (knownSeq != null) {
                                localSeq = knownSeq;
                                if (theirSeq < localSeq) {
                                    entryAtTheirSeq = (LogEntry) CollectionUtils.firstOrNull(store.getLogFrom(groupKey, theirSeq));
                                    sendRange(session, stateMessage.key, localSeq, entryAtTheirSeq != null && MessageDigest.isEqual(entryAtTheirSeq.hash(), theirHash) ? theirSeq + 1L : 0L);
                                }
                            }
                        }
                    }
                }
            } else if (msg instanceof RequestRangeMessage) {
                RequestRangeMessage request = (RequestRangeMessage) msg;
                GroupManager store = this.store;
                byte[] groupKey = request.key;
                long from = request.from;
                MemberListItem record = store.getSnapshot(groupKey);
                // Non-member peers are served only up to their findIndex sequence, and nothing at
                // all if there is none.
                if (record != null && record.role != null) {
                    GroupState group = record.group;
                    if (channel.passive || !group.isMember(channel.keyCopy)) {
                        Long knownSeq = store.findIndex(groupKey, session.channel.keyCopy);
                        if (knownSeq == null) {
                            return;
                        }

                        long lastSeq = knownSeq;
                        sendRange(session, request.key, lastSeq, request.from);
                        return;
                    }
                }

                // Member peers get at most one reply per group and start sequence each second; the
                // map is cleared whole once it passes 64 keys, which keeps it small at the cost of
                // forgetting every throttle.
                HashMap recent = session.recent;
                if (this.findActiveRecord(channel, groupKey) != null) {
                    String keyHex = HashUtils.hex(groupKey);
                    long now = ((Number) this.clock.invoke()).longValue();
                    Long lastRequest = (Long) recent.get((new StringBuilder(keyHex)).append(":").append(from).toString());
                    if (lastRequest == null || now - lastRequest >= 1_000L) {
                        recent.put((new StringBuilder(keyHex)).append(":").append(from).toString(), now);
                        if (recent.size() > 64) {
                            recent.clear();
                        }

                        // The reply runs from the requested sequence to our log's end, with no
                        // upper bound, unlike sendRange.
                        List chunks = MessageCodec.toArrayList(store.getLogFrom(groupKey, from));

                        for (List chunk : (List<List>) chunks) {
                            trySend(session, new EntriesMessage(groupKey, chunk));
                        }
                    }
                }
            } else if (msg instanceof EntriesMessage) {
                EntriesMessage entriesMessage = (EntriesMessage) msg;
                GroupManager store = this.store;
                HashMap pending = session.pending;
                List entries = entriesMessage.entries;
                byte[] groupKey = entriesMessage.key;
                // An empty batch carries no sequence to check and is ignored.
                if (entries.isEmpty()) {
                    return;
                }

                MemberListItem record = store.getSnapshot(groupKey);
                // Entries are accepted from members of a group where we hold a role, or for a
                // group we asked to join when we hold no role.
                if (record != null && record.role != null) {
                    if (!record.group.isMember(channel.keyCopy)) return;
                } else if (!this.isTrustedKey(groupKey)) return;

                long firstSeq = ((LogEntry) entries.get(0)).sequence;

                // entries must be consecutive and belong to this group
                for (int i = 0; i < entries.size(); ++i) {
                    if (((LogEntry) entries.get(i)).sequence != (long) i + firstSeq || !MessageDigest.isEqual(((LogEntry) entries.get(i)).groupId, groupKey)) {
                        return;
                    }
                }

                String logHash = HashUtils.hex(groupKey);
                PendingSync existingPending = (PendingSync) pending.get(logHash);
                // The buffer always starts at sequence 0, so a size equal to firstSeq means this
                // batch continues it exactly. Example: 32 buffered, firstSeq 32, so the batch is
                // appended.
                if (existingPending != null && existingPending.entries.size() == firstSeq) {
                    existingPending.entries.addAll(entries);
                } else {
                    List logHeadList;
                    // A new buffer is our own log up to firstSeq - 1 plus the batch, allowed only
                    // if our entry at firstSeq - 1 hashes to the batch's first prevHash. Example:
                    // firstSeq 5 needs at least 5 local entries, with entry 4 linking to it.
                    if (firstSeq != 0L) {
                        List logPrefix = store.getLogFrom(groupKey, 0L);
                        if (logPrefix.size() < firstSeq || !MessageDigest.isEqual(((LogEntry) logPrefix.get((int) (firstSeq - 1L))).hash(), ((LogEntry) entries.get(0)).prevHash)) {
                            PendingSync stale = (PendingSync) pending.remove(logHash);
                            if (stale != null) {
                                DeferredValue toCancel = stale.task;
                                if (toCancel != null) {
                                    toCancel.cancel(null);
                                }
                            }

                            // A batch that does not link to our log discards any buffer for the
                            // group and asks for the whole log again, at most once per 2 s.
                            throttleSync(session, groupKey);
                            return;
                        }

                        logHeadList = logPrefix.subList(0, (int) firstSeq);
                    } else {
                        logHeadList = EmptyList.INSTANCE;
                    }

                    if (existingPending != null) {
                        DeferredValue oldJob = existingPending.task;
                        if (oldJob != null) {
                            oldJob.cancel(null);
                        }
                    }

                    existingPending = new PendingSync(new ArrayList(CollectionUtils.concat(logHeadList, entries)));
                    pending.put(logHash, existingPending);
                }

                // A buffer past 4096 entries is dropped unmerged and nothing is requested.
                if (existingPending.entries.size() > 4_096) {
                    PendingSync dead = (PendingSync) pending.remove(logHash);
                    if (dead != null) {
                        DeferredValue deadJob = dead.task;
                        if (deadJob != null) {
                            deadJob.cancel(null);
                        }
                    }

                    return;
                }

                // Any scheduled flush is cancelled, since the buffer is either merged now or gets
                // a new coroutine below.
                DeferredValue oldFlush = existingPending.task;
                if (oldFlush != null) {
                    oldFlush.cancel(null);
                }

                // short batches are applied at once, longer ones from a coroutine
                if (entries.size() < 32) {
                    this.applyPending(session, groupKey);
                } else {
                    // The launched Job is kept on the buffer so a later batch, an overflow or
                    // applyPending can cancel it.
                    existingPending.task = CoroutineBuilders.launch(this.coroutineScope, this.dispatcher, null, new SyncCoroutine(this, session, entriesMessage, null, (byte) 16), 2);
                }
            } else if (msg instanceof HashMessage) {
                HashMessage hashMessage = (HashMessage) msg;
                byte[] groupKey = hashMessage.key;
                byte[] imageHash = hashMessage.hash;
                // An image is served only for the group's current image hash and only if the store
                // can load it; otherwise no reply goes out.
                MemberListItem record = this.findActiveRecord(channel, groupKey);
                if (record != null) {
                    byte[] expectedHash = record.group.image;
                    if (expectedHash != null && MessageDigest.isEqual(expectedHash, imageHash)) {
                        String imageStr = this.store.loadImage(groupKey, imageHash);
                        if (imageStr != null) {
                            trySend(session, new ImageMessage(groupKey, imageHash, imageStr));
                        }
                    }
                }
            } else if (msg instanceof ImageMessage) {
                ImageMessage imageMessage = (ImageMessage) msg;
                byte[] groupKey = imageMessage.key;
                byte[] imageHash = imageMessage.hash;
                // A received image is stored only if its hash is the group's current image hash; a
                // failed save is ignored and the image can be asked for again later.
                MemberListItem record = this.findActiveRecord(channel, groupKey);
                if (record != null) {
                    byte[] expectedHash = record.group.image;
                    if (expectedHash != null && MessageDigest.isEqual(expectedHash, imageHash)) {
                        try {
                            // lets the checked exception be caught below
                            if (false) {
                                throw (IOException) null;
                            }
                            this.store.storeImage(imageMessage.key, imageHash, imageMessage.label);
                        } catch (IOException saveFailure) {
                        }
                    }
                }
            } else if (msg instanceof JoinMessage) {
                JoinMessage join = (JoinMessage) msg;
                // Passive sessions get at most 8 join messages; the count is never reset here, so
                // later joins on that session go unanswered.
                if (channel.passive) {
                    session.count++;
                    if (session.count > 8) {
                        return;
                    }
                }

                MemberListItem snapshot = this.store.getSnapshot(join.key);
                GroupMember localMember;
                if (snapshot != null) {
                    localMember = snapshot.group.findMemberByHash(this.localId);
                } else {
                    localMember = null;
                }

                // Only a group where our own member entry reports isAdmin() handles joins; every
                // other case answers UNKNOWN.
                if (snapshot != null && localMember != null && localMember.isAdmin()) {
                    byte[] peerKey = channel.keyCopy;
                    GroupState state = snapshot.group;
                    // A peer that is already a member is accepted again and resynced.
                    if (state.isMember(peerKey)) {
                        acceptAndSync(session, join.key);
                    } else {
                        GroupManager store = this.store;
                        byte[] groupKey = join.key;
                        store.getClass();
                        boolean alreadyPending;
                        // Under the store's lock, the peer's key is looked up in the group's local
                        // rejected list; a match answers REJECTED.
                        synchronized (store.lock) {
                            GroupRecord groupEntry = (GroupRecord) store.groups.get(ByteArrays.encode(groupKey, new tn0((byte) 18)));
                            alreadyPending = false;
                            if (groupEntry != null) {
                                List pendingKeys = groupEntry.local.rejected;
                                if (pendingKeys != null && !pendingKeys.isEmpty()) {
                                    Iterator iterator = pendingKeys.iterator();

                                    while (iterator.hasNext()) {
                                        byte[] pendingKey = (byte[]) iterator.next();
                                        pendingKey.getClass();
                                        if (MessageDigest.isEqual(pendingKey, peerKey)) {
                                            alreadyPending = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        if (alreadyPending) {
                            trySend(session, new StatusMessage(join.key, ResultCode.REJECTED));
                            return;
                        }

                        // At 16 or more members the join is refused before the access mode is
                        // looked at.
                        if (state.members.size() >= 16) {
                            trySend(session, new StatusMessage(join.key, ResultCode.FULL));
                            return;
                        }

                        AccessMode access = state.settings.access;
                        switch (access.ordinal()) {
                            case 0: {
                                PasswordHash passwordHash = state.passwordHash;
                                // With no password given or no password hash set, this case falls
                                // through to an ordinary join request.
                                if (join.password.length() != 0 && passwordHash != null) {
                                    String lookupKey = HashUtils.hex(peerKey);
                                    long now = ((Number) this.clock.invoke()).longValue();
                                    boolean allowed = false;
                                    // at most 30 attempts a minute overall and 5 per peer in ten minutes
                                    synchronized (this.rateLimits) {
                                        // Drops attempts older than 60 s. Example: attempts at 0 s
                                        // and 70 s, and now 75 s, removes only the first.
                                        while (!this.globalRateWindow.isEmpty() && now - ((Number) this.globalRateWindow.first()).longValue() > 60_000L) {
                                            this.globalRateWindow.removeFirst();
                                        }

                                        // When 30 recent attempts fill the global window, allowed
                                        // stays false and the peer gets WRONG_PASSWORD without a
                                        // check.
                                        if (this.globalRateWindow.size < 30) {
                                            if (this.rateLimits.size() > 1_000) {
                                                this.rateLimits.clear();
                                            }

                                            Object attempts = this.rateLimits.get(lookupKey);
                                            if (attempts == null) {
                                                attempts = new ServiceQueue();
                                                this.rateLimits.put(lookupKey, attempts);
                                            }

                                            ServiceQueue peerWindow = (ServiceQueue) attempts;
                                            while (!peerWindow.isEmpty() && now - ((Number) peerWindow.first()).longValue() > 600_000L) {
                                                peerWindow.removeFirst();
                                            }

                                            // Only an attempt that passes both limits is recorded,
                                            // in both windows at once.
                                            if (peerWindow.size < 5) {
                                                peerWindow.addLast(now);
                                                this.globalRateWindow.addLast(now);
                                                allowed = true;
                                            }
                                        }
                                    }

                                    if (!allowed) {
                                        trySend(session, new StatusMessage(join.key, ResultCode.WRONG_PASSWORD));
                                        return;
                                    }

                                    SecureRandom random = PasswordHasher.random;
                                    String clearText = join.password;
                                    clearText.getClass();
                                    boolean passwordMatches;
                                    // A password of invalid length fails without deriving a key.
                                    if (!PasswordHasher.isValidPasswordLength(clearText)) {
                                        passwordMatches = false;
                                    } else {
                                        byte[] salt = passwordHash.salt;
                                        byte[] derived = PasswordHasher.deriveKey(
                                                passwordHash.iterations, clearText, salt);          // key-derivation
                                        try {
                                            passwordMatches = MessageDigest.isEqual(
                                                    derived, passwordHash.hash);                // constant-time compare
                                        } finally {
                                            Arrays.fill(derived, 0, derived.length, (byte) 0); // wipe secret
                                        }
                                    }

                                    // A wrong password still counts against both windows.
                                    if (!passwordMatches) {
                                        trySend(session, new StatusMessage(join.key, ResultCode.WRONG_PASSWORD));
                                        return;
                                    }


                                    // Success clears this peer's window, but its attempts stay in
                                    // the global window.
                                    HashMap limiter = this.rateLimits;
                                    synchronized (limiter) {
                                        this.rateLimits.remove(lookupKey);
                                    }

                                    try {
                                        // lets the checked exceptions be caught below
                                        if (false) {
                                            throw (IllegalArgumentException) null;
                                        }
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        byte[] publicKey = join.publicKey;
                                        String name = join.name;
                                        store.getClass();
                                        publicKey.getClass();
                                        JoinAcceptAction act = new JoinAcceptAction(peerKey, publicKey, name, (byte) 10);
                                        // The join entry is appended to the log. An
                                        // IllegalArgumentException answers FULL if the group now
                                        // has 16 or more members and REJECTED otherwise, and an
                                        // IOException answers UNKNOWN.
                                        store.appendEntry(groupKey, act);


                                        this.acceptAndSync(session, join.key);
                                        return;
                                    } catch (IllegalArgumentException rejected) {
                                        MemberListItem current = this.store.getSnapshot(join.key);
                                        int memberCount = current != null ? current.group.members.size() : 0;

                                        if (memberCount >= 16) {
                                            trySend(session, new StatusMessage(join.key, ResultCode.FULL));
                                        } else {
                                            trySend(session, new StatusMessage(join.key, ResultCode.REJECTED));
                                        }

                                        return;
                                    } catch (IOException failure) {
                                        trySend(session, new StatusMessage(join.key, ResultCode.UNKNOWN));
                                        return;
                                    }
                                }

                                sendJoinRequest(session, snapshot, join);
                                return;
                            }
                            case 1:
                                sendJoinRequest(session, snapshot, join);
                                return;
                            case 2:
                                // Case 2 refuses every join with CLOSED, whatever the password.
                                trySend(session, new StatusMessage(join.key, ResultCode.CLOSED));
                                return;
                            default:
                                // An access value outside the three handled ordinals fails here.
                                Exhaustive.fail(access);
                                throw null;
                        }
                    }
                } else {
                    trySend(session, new StatusMessage(join.key, ResultCode.UNKNOWN));
                }
            } else if (msg instanceof LookupMessage) {
                LookupMessage lookup = (LookupMessage) msg;
                // The first group where we are OWNER or ADMIN, whose access is not CLOSED, and
                // whose Base32 key without hyphens equals the requested short id is returned; with
                // no such group nothing is sent.
                Iterator iterator = ((Iterable) this.store.groupsState.getValue()).iterator();

                MemberListItem match;
                while (true) {
                    if (iterator.hasNext()) {
                        MemberListItem record = (MemberListItem) iterator.next();
                        MemberRole role = record.role;
                        if (role != MemberRole.OWNER && role != MemberRole.ADMIN) {
                            continue;
                        }

                        if (record.group.settings.access == AccessMode.CLOSED) {
                            continue;
                        }

                        kotlin.text.Regex encoder = Base32.PATTERN;
                        String encoded = Base32.encode(record.key);
                        String cleaned = StringUtils.replace(encoded, "-", "");
                        if (!cleaned.equals(lookup.shortId)) {
                            continue;
                        }

                        match = record;
                        break;
                    }

                    match = null;
                    break;
                }

                if (match != null) {
                    byte[] matchKey = match.key;
                    GroupState group = match.group;
                    trySend(session, new MemberInfoMessage(matchKey, group.title, group.settings.access));
                }
            } else if (msg instanceof VersionMessage) {
                VersionMessage versionMessage = (VersionMessage) msg;
                byte[] groupKey = versionMessage.key;
                int claimedVersion = versionMessage.version;
                MemberListItem storedRecord = this.findActiveRecord(channel, groupKey);
                if (storedRecord != null) {
                    String keyHex = HashUtils.hex(versionMessage.key);
                    // The peer's reported version is stored in statuses, and republishing happens
                    // only when it is new or changed.
                    Integer previous = (Integer) session.statuses.put(keyHex, claimedVersion);
                    if (previous == null || previous != claimedVersion) {
                        this.publishPeerVersions();
                    }
                    // A peer's first report may follow ours, which it dropped before it held the group: ours goes again.
                    if (previous == null) {
                        session.versions.remove(keyHex);
                    }

                    // Our own version goes back whenever it differs from the one cached as sent.
                    updateVersion(session, storedRecord);
                }
            } else if (!(msg instanceof StatusMessage) && !(msg instanceof MemberInfoMessage)) {
                Exhaustive.fail(msg);
                throw null;
            }
        }
    }

    /**
     * Records the request in the store and answers PENDING either way; the notifier fires only
     * when the store reports a new request, and an IOException counts as not added.
     */
    public final void sendJoinRequest(PeerSyncSession session, MemberListItem record, JoinMessage msg) {
        byte[] request = msg.key;
        boolean added = false;

        try {
            // lets the checked exception be caught below
            if (false) {
                throw (IOException) null;
            }
            added = this.store.addJoinRequest(request, session.channel.keyCopy, msg.publicKey, msg.name);
        } catch (IOException e) {
        }

        if (added) {
            String title = record.group.title;
            this.notifier.invoke(title);
        }

        trySend(session, new StatusMessage(request, ResultCode.PENDING));
    }

    /**
     * Asks for the whole log from 0 at most once per group per session every 2000 ms; the time is
     * recorded even if the send fails.
     */
    public final void throttleSync(PeerSyncSession session, byte[] groupKey) {
        String keyHex = HashUtils.hex(groupKey);
        long now = ((Number) this.clock.invoke()).longValue();
        HashMap lastSyncMap = session.lastSent;
        Long lastSyncTime = (Long) lastSyncMap.get(keyHex);
        if (lastSyncTime == null || now - lastSyncTime >= 2_000L) {
            lastSyncMap.put(keyHex, now);
            trySend(session, new RequestRangeMessage(groupKey, 0L));
        }
    }

    /**
     * Time comes from the system source and coroutines run in an empty context; sessions and rate
     * windows start empty and the flow starts at Placement.EMPTY.
     */
    public MessageSyncManager(GroupManager store, byte[] localId, ValueSupplier2 channels, CoroutineScope coroutineScope, ChannelNotifier notifier) {
        Dispatchers defaultTextStyle = Dispatchers.INSTANCE;
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        SystemTimeSource clock = SystemTimeSource.INSTANCE;
        // getClass throws NullPointerException on a null argument, rejecting it before any field
        // is set.
        store.getClass();
        coroutineScope.getClass();
        emptyContext.getClass();

        this.store = store;
        this.localId = localId;
        this.channels = channels;
        this.coroutineScope = coroutineScope;
        this.dispatcher = emptyContext;
        this.clock = clock;
        this.notifier = notifier;

        this.sessions = new ConcurrentHashMap();
        this.rateLimits = new HashMap();
        this.globalRateWindow = new ServiceQueue();
        this.stateFlow = ComposeHolderF.create(Placement.EMPTY);
        this.sharedStateFlow = this.stateFlow;
    }
}
