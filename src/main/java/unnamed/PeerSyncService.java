/*
 * Drives group join requests. Join requests go to chosen peers, and lookups by short id go to
 * connected and LAN peers. Incoming packets of types 7 and 9 are decoded and handled in launched
 * coroutines. A matching lookup reply turns a pending id join into a pending join aimed at the
 * replying peer and sends the request. Status reports from those peers update the stored join
 * state. processPending is the periodic pass that drops finished entries and resends what is due.
 * Three concurrent maps hold next-allowed send times taken from remainingSlack's clock, so
 * handlers and the periodic pass can share them across threads.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public final class PeerSyncService implements VoiceListener {

    /**
     * Milliseconds before a join request in PENDING state may be resent.
     */
    static final long RESEND_INTERVAL_MS = 30000L;
    /**
     * Retry gap in milliseconds for join requests still in SENDING state and for short-id lookups.
     */
    static final long LAN_RETRY_INTERVAL_MS = 10000L;
    /**
     * Minimum gap in milliseconds between lookups sent to one discovered peer for one short id.
     */
    static final long BROADCAST_INTERVAL_MS = 15000L;
    /**
     * Added to the current time when a target reports result ordinal 0, so the next resend waits
     * 1.5 seconds.
     */
    static final long WRITE_RETRY_REFRESH_MS = 1500L;

    public Job job;
    public final GroupManager store;
    public final byte[] localKey;
    public final String deviceId;
    public final ContextScope scope;
    public final Function1 sessions;
    public final Function1 connections;
    public final EmptyCoroutineContext iterationCap;
    public final ClickHandler remainingSlack;
    public final ClickHandler lanPeers;
    public final ClickHandler connectedPeers;
    public final PeerTransport transport;

    /**
     * Next allowed join-request send time per group, keyed by a text form of the group id. A
     * missing key counts as 0, so the first pass sends at once.
     */
    public final ConcurrentHashMap retryDeadlines;

    /**
     * Next allowed lookup time per pending short id. It is cleared once a join request is built
     * for that id.
     */
    public final ConcurrentHashMap requestTimes;

    /**
     * Next allowed lookup send time per pair of short id and discovered peer, keyed as
     * "shortId:peerId".
     */
    public final ConcurrentHashMap peerSendTimes;

    /**
     * Fixes the coroutine context to the empty context and the clock to the system time source.
     * The getClass calls throw NullPointerException early for a null store, key or scope.
     */
    public PeerSyncService(GroupManager store, byte[] localKey, String deviceId, ContextScope scope, Function1 sessions, Function1 connections, ValueSupplier2 lanPeers, ValueSupplier2 connectedPeers, ActionDispatcher2 transport) {
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        SystemTimeSource clock = SystemTimeSource.INSTANCE;
        store.getClass();
        byte[] localKey2 = localKey;
        localKey2.getClass();
        scope.getClass();
        context.getClass();
        this.store = store;
        this.localKey = localKey2;
        this.deviceId = deviceId;
        this.scope = scope;
        this.sessions = sessions;
        this.connections = connections;
        this.iterationCap = context;
        this.remainingSlack = clock;
        this.lanPeers = lanPeers;
        this.connectedPeers = connectedPeers;
        this.transport = transport;
        this.retryDeadlines = new ConcurrentHashMap();
        this.requestTimes = new ConcurrentHashMap();
        this.peerSendTimes = new ConcurrentHashMap();
    }

    /**
     * Starts an OnOpenCoroutine for this channel on the service scope and returns without waiting
     * for it.
     */
    @Override
    public final void onReady(VoiceChannel voice) {
        ContextScope scope = this.scope;
        EmptyCoroutineContext context = this.iterationCap;
        OnOpenCoroutine function2 = new OnOpenCoroutine(this, voice, null, (byte) 11);
        CoroutineBuilders.launch(scope, context, null, function2, 2);
    }

    /**
     * Only message types 7 and 9 are handled. A DecodeException or a null decode result drops the
     * packet silently, and a decoded message is processed in a launched SuspendTask2.
     */
    @Override
    public final void onMessage(VoiceChannel voice, MessagePacket msg) {
        int i = msg.type;
        if (i == 7 || i == 9) {
            ProtocolMessage joinReply = null;
            try {
                joinReply = MessageCodec.decode(msg);
            } catch (DecodeException e) {
            }
            if (joinReply == null) {
                return;
            }
            CoroutineBuilders.launch(this.scope, this.iterationCap, null, new SuspendTask2(joinReply, this, voice, null, (byte) 6), 2);
        }
    }

    /**
     * Turns a lookup reply into a join request. It applies only when a pending id join matches the
     * reply's group id, and the replying channel's key becomes the single target of the request.
     */
    public final void handlePairingRequest(VoiceChannel voice, MemberInfoMessage request) {
        byte[] reqKey = request.groupId;
        // The short id is the Base32 text of the 32-byte group id with dashes removed, the same
        // form stored in PendingIdJoin.shortId.
        String reqIdB32 = StringUtils.replace(Base32.encode(reqKey), "-", "");
        Iterable idIterable = (Iterable) this.store.pendingIdJoinsState.getValue();

        boolean exists = false;
        // An empty collection skips the scan, leaving exists false so the reply is ignored.
        if ((idIterable instanceof Collection) && ((Collection) idIterable).isEmpty()) {
        } else {
            Iterator it = idIterable.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (((PendingIdJoin) it.next()).shortId.equals(reqIdB32)) {
                        exists = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (exists) {
            GroupManager manager = this.store;
            List senderFrom = CollectionUtils2.singletonList(voice.keyCopy);
            String name = request.name;
            AccessMode authMode = request.authMode;

            // The request must name a known group with a well-formed 32-byte id
            String normalizedId = GroupName.normalize(reqIdB32);
            // Rejects the reply unless the short id normalizes, the id is exactly 32 bytes, and
            // re-encoding it yields the normalized form.
            if (normalizedId == null || reqKey.length != 32 || !StringUtils.replace(Base32.encode(reqKey), "-", "").equals(normalizedId)) {
                return;
            }
            int targetCount = senderFrom.size();
            // Targets must number 1 to 3, and each must be a 32-byte key.
            if (targetCount < 1 || targetCount >= 4) {
                return;
            }
            for (Object target : senderFrom) {
                if (((byte[]) target).length != 32) {
                    return;
                }
            }
            int nameLength = name.length();
            // The requester name must be 1 to 32 chars, with no ISO control character and no
            // U+FFFD replacement char.
            if (nameLength < 1 || nameLength >= 33) {
                return;
            }
            for (int i = 0; i < name.length(); i++) {
                char ch = name.charAt(i);
                if (Character.isISOControl(ch) || ch == '\ufffd') {
                    return;
                }
            }

            // Holding manager.lock keeps the lookup, the removal of the id join and the
            // replacement of the pending join together.
            synchronized (manager.lock) {
                PendingIdJoin joinEntry = null;
                for (Object candidate : manager.pendingIdJoins) {
                    if (((PendingIdJoin) candidate).shortId.equals(normalizedId)) {
                        joinEntry = (PendingIdJoin) candidate;
                        break;
                    }
                }
                if (joinEntry == null) {
                    return;
                }
                String password = joinEntry.password;
                // A password is needed when the reply asks for PASSWORD mode or when the stored id
                // join already carries one.
                boolean requiresPassword = authMode == AccessMode.PASSWORD || password != null;

                // The id join is removed before the membership check below, so it is consumed even
                // if that check returns early.
                ArrayList remainingEntries = new ArrayList();
                for (Object candidate : manager.pendingIdJoins) {
                    if (!((PendingIdJoin) candidate).shortId.equals(normalizedId)) {
                        remainingEntries.add(candidate);
                    }
                }
                manager.savePendingIdJoins(remainingEntries);

                // Nothing to request when this identity already belongs to the group
                byte[] identityKey = manager.getSelfKey();
                if (identityKey != null) {
                    // Already being a member of the group makes a join request pointless, so
                    // nothing is stored.
                    GroupRecord group = (GroupRecord) manager.groups.get(ByteArrays.joinToString(reqKey, new ByteFormatter((byte) 18)));
                    if (group != null && group.state.isMember(identityKey)) {
                        return;
                    }
                }

                ArrayList otherRequests = new ArrayList();
                for (Object candidate : manager.pendingJoins) {
                    // Any earlier pending join for the same group id is dropped so that the new
                    // entry replaces it, using a constant-time byte comparison.
                    if (!MessageDigest.isEqual(((PendingEntry) candidate).groupId, reqKey)) {
                        otherRequests.add(candidate);
                    }
                }
                // Copies the id and target keys so that the stored entry does not share arrays
                // with the incoming message.
                byte[] keyCopy = Arrays.copyOf(reqKey, reqKey.length);
                ArrayList targetCopies = new ArrayList(CollectionUtils2.sizeOrDefault(senderFrom, 10));
                for (byte[] target : (List<byte[]>) senderFrom) {
                    targetCopies.add(Arrays.copyOf(target, target.length));
                }
                manager.savePendingJoins(CollectionUtils.plus(otherRequests, new PendingEntry(keyCopy, targetCopies, name, EntryState.SENDING, password, requiresPassword)));
            }
            // Clears the lookup deadline for this short id once the id join has become a join
            // request.
            this.requestTimes.remove(reqIdB32);

            Object reqObj = null;
            // Re-reads the stored pending joins rather than using the entry built above. If no
            // entry with this group id is found, nothing is sent.
            Iterator snapshotIterator = ((Iterable) this.store.pendingJoinsState.getValue()).iterator();
            while (true) {
                if (snapshotIterator.hasNext()) {
                    Object nextWrite = snapshotIterator.next();
                    PendingEntry nextEntry = (PendingEntry) nextWrite;
                    if (MessageDigest.isEqual(nextEntry.groupId, request.groupId)) {
                        reqObj = nextWrite;
                        break;
                    }
                } else {
                    break;
                }
            }

            PendingEntry entry = (PendingEntry) reqObj;
            if (entry != null) {
                sendJoinRequest(voice, entry);
            }
        }
    }

    /**
     * Applies a peer's status report to the pending join with the same group id. It is ignored
     * when there is no such entry, when the entry has no targets, or when the reporting channel's
     * key is not one of the targets.
     */
    public final void handleStatusReport(VoiceChannel voice, StatusMessage msg) {
        byte[] statusSender = msg.groupId;
        GroupManager manager = this.store;

        Object entry = null;
        Iterator keys = ((Iterable) manager.pendingJoinsState.getValue()).iterator();
        while (true) {
            if (keys.hasNext()) {
                Object nextKey = keys.next();
                byte[] candidate = ((PendingEntry) nextKey).groupId;
                statusSender.getClass();
                if (MessageDigest.isEqual(candidate, statusSender)) {
                    entry = nextKey;
                    break;
                }
            } else {
                break;
            }
        }

        PendingEntry entryObj = (PendingEntry) entry;
        if (entryObj != null) {
            EntryState entryState = entryObj.status;
            List entryNodeIds = entryObj.adminKeys;
            if (!entryNodeIds.isEmpty()) {

                // Only a peer that the request was sent to may report on it
                Object replyKey = null;
                Iterator nodeIds = entryNodeIds.iterator();
                while (true) {
                    if (nodeIds.hasNext()) {
                        Object nextNodeId = nodeIds.next();
                        byte[] nodeIdBytes = (byte[]) nextNodeId;
                        byte[] senderKey = voice.keyCopy;
                        nodeIdBytes.getClass();
                        senderKey.getClass();
                        if (MessageDigest.isEqual(nodeIdBytes, senderKey)) {
                            replyKey = nextNodeId;
                            break;
                        }
                    } else {
                        break;
                    }
                }

                if (((byte[]) replyKey) == null) {
                    return;
                }
                statusSender.getClass();
                String senderHex = ByteArrays.joinToString(statusSender, new ByteFormatter((byte) 18));
                try {
                    ResultCode code = msg.code;
                    // Result ordinal 0 delays the resend and keeps SENDING. Ordinal 1 marks
                    // PENDING. Ordinals 2, 4 and 5 mark REJECTED, and 3 marks WRONG_PASSWORD.
                    // Ordinal 6 changes nothing. Any exception thrown by the store is caught and
                    // the report is dropped.
                    switch (code.ordinal()) {
                        case 0:
                            ConcurrentHashMap deadlines = this.retryDeadlines;
                            long timeout = ((Number) this.remainingSlack.invoke()).longValue();

                            // For example, a report at clock 100000 sets the group's deadline to
                            // 101500, so processPending will not resend before then.
                            deadlines.put(senderHex, Long.valueOf(timeout + WRITE_RETRY_REFRESH_MS));
                            if (entryState != EntryState.SENDING) {
                                manager.updateJoinStatus(statusSender, EntryState.SENDING);
                            }
                            return;
                        case 1:
                            if (entryState != EntryState.PENDING) {
                                manager.updateJoinStatus(statusSender, EntryState.PENDING);
                                return;
                            }
                            return;
                        case 2:
                        case 4:
                        case 5:
                            manager.updateJoinStatus(statusSender, EntryState.REJECTED);
                            return;
                        case 3:
                            manager.updateJoinStatus(statusSender, EntryState.WRONG_PASSWORD);
                            return;
                        case 6:
                            return;
                        default:
                            Errors.unexpectedValue(code);
                            throw null;
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Sends a join message with the group id, the local key, the device id and the stored
     * password, or an empty string when there is none. An IllegalArgumentException while building
     * or encoding is swallowed, so one bad entry does not stop a caller's loop.
     */
    public final void sendJoinRequest(VoiceChannel voice, PendingEntry entry) {
        try {
            byte[] byteBuf = entry.groupId;
            String str = entry.password;
            JoinMessage pairingReply = new JoinMessage(byteBuf, this.localKey, this.deviceId, str != null ? str : "");

            MessagePacket encoded = MessageCodec.encode(pairingReply);
            voice.sendMessage(encoded);
        } catch (IllegalArgumentException e) {
        }
    }

    /**
     * One periodic pass over pending joins and pending id joins. It reads the clock once, so every
     * deadline in the pass is compared against the same moment.
     */
    public final void processPending() {
        long src = ((Number) this.remainingSlack.invoke()).longValue();

        for (PendingEntry entry : (List<PendingEntry>) this.store.pendingJoinsState.getValue()) {
            byte[] idBytes = entry.groupId;
            EntryState curState = entry.status;
            String keyFactoryHelper = HashUtils.hex(idBytes);
            MemberListItem joinState = this.store.getSnapshot(idBytes);
            MemberRole joinRole = null;
            if (joinState != null) {
                joinRole = joinState.role;
            }
            // A non-null role in the group snapshot means the join succeeded, so the deadline and
            // the stored request are dropped. A failed removal is ignored and will be retried on a
            // later pass.
            if (joinRole != null) {
                // Already a member: the request is no longer needed
                this.retryDeadlines.remove(keyFactoryHelper);
                try {
                    this.store.removePendingJoin(idBytes);
                } catch (Exception e) {
                }
            } else if (curState == EntryState.SENDING || curState == EntryState.PENDING) {
                ConcurrentHashMap groupHexCache = this.retryDeadlines;

                Object nextScanTime = groupHexCache.get(keyFactoryHelper);
                if (nextScanTime == null) {
                    nextScanTime = 0L;
                }

                // For example, with now at 50000 and no stored deadline, a PENDING entry is sent
                // and its next send is set to 80000, while a SENDING entry is set to 60000.
                if (src >= ((Number) nextScanTime).longValue()) {
                    groupHexCache.put(keyFactoryHelper, Long.valueOf(src + ((curState == EntryState.PENDING) ? RESEND_INTERVAL_MS : LAN_RETRY_INTERVAL_MS)));

                    List nonMemberTargetIds = entry.adminKeys;
                    for (Object targetNodeId : nonMemberTargetIds) {
                        byte[] targetKey = (byte[]) targetNodeId;
                        VoiceChannel opposite = (VoiceChannel) this.connections.invoke(targetKey);
                        // A target with a channel that is neither CLOSED nor CONNECTING gets the
                        // request directly. Otherwise its key is handed to sessions, and the
                        // request is not sent on this pass.
                        if (opposite != null) {
                            if (opposite.state.getValue() != PoolStatus.CLOSED) {
                                if (opposite.state.getValue() != PoolStatus.CONNECTING) {
                                    sendJoinRequest(opposite, entry);
                                    continue;
                                }
                            }
                        }
                        this.sessions.invoke(targetKey);
                    }
                }
            }
        }
        // The second loop retires pending id joins whose group is already joined, and sends
        // short-id lookups for the rest.
        outer:
        for (PendingIdJoin joinEntry : (List<PendingIdJoin>) this.store.pendingIdJoinsState.getValue()) {
            Iterable memberKeysIterable = (Iterable) this.store.groupsState.getValue();
            // Only groups with a non-null role count as joined. They are matched by comparing the
            // dash-free Base32 form of the group key with the short id.
            if (!(memberKeysIterable instanceof Collection) || !((Collection) memberKeysIterable).isEmpty()) {
                for (Object memberObj : memberKeysIterable) {
                    MemberListItem mem = (MemberListItem) memberObj;
                    MemberRole role = mem.role;
                    if (role != null) {
                        if (StringUtils.replace(Base32.encode(mem.key), "-", "").equals(joinEntry.shortId)) {
                            // Joined meanwhile: drop the pending join entry
                            this.requestTimes.remove(joinEntry.shortId);
                            try {
                                this.store.removePendingIdJoin(joinEntry.shortId);
                            } catch (Exception e) {
                            }
                            continue outer;
                        }
                    }
                }
            }

            String attemptId = joinEntry.shortId;

            Object lastRequest = this.requestTimes.get(attemptId);
            long timeMs = lastRequest != null ? ((Number) lastRequest).longValue() : 0L;

            // Lookups for a short id go out at most once every 10 seconds. The deadline is set
            // before sending, so a send failure does not shorten the wait.
            if (src >= timeMs) {
                this.requestTimes.put(attemptId, Long.valueOf(src + LAN_RETRY_INTERVAL_MS));

                LookupMessage lookup = new LookupMessage(attemptId);
                MessagePacket query = MessageCodec.encode(lookup);

                // Every connected peer gets the lookup on each due round, with no per-peer limit.
                List targetsListMulti = (List) this.connectedPeers.invoke();
                for (VoiceChannel targetDev : (List<VoiceChannel>) targetsListMulti) {
                    targetDev.sendMessage(query);
                }

                List matchingPeersList = new ArrayList();
                // Discovered peers that advertise "gid:" plus this short id are chosen, as is
                // every peer of LAN kind.
                for (DiscoveredPeer dev : (Iterable<DiscoveredPeer>) this.lanPeers.invoke()) {
                    boolean matchesGroup = Equality.areEqual(dev.address, "gid:".concat(attemptId));
                    if (!matchesGroup) {
                        if (dev.kind == TransportType.LAN) {
                            matchingPeersList.add(dev);
                        }
                    } else {
                        matchingPeersList.add(dev);
                    }
                }

                for (DiscoveredPeer lanDev : (List<DiscoveredPeer>) matchingPeersList) {
                    StringBuilder groupWithPeer = new StringBuilder();
                    groupWithPeer.append(attemptId);
                    groupWithPeer.append(":");
                    groupWithPeer.append(lanDev.id);
                    String lanDedup = groupWithPeer.toString();
                    ConcurrentHashMap bufferLookup = this.peerSendTimes;

                    Object lastLan = bufferLookup.get(lanDedup);
                    long lastSent = lastLan != null ? ((Number) lastLan).longValue() : 0L;

                    // The per-peer gap of 15 seconds is longer than the 10-second lookup round.
                    // For example, a peer sent to at 20000 is skipped at the 30000 round because
                    // its deadline is 35000, and is sent to again at 40000.
                    if (src >= lastSent) {
                        bufferLookup.put(lanDedup, Long.valueOf(src + BROADCAST_INTERVAL_MS));

                        SendRequest sendReq = new SendRequest(query, (byte) 1);
                        this.transport.invoke(lanDev, sendReq);
                    }
                }
            }
        }
    }
}
