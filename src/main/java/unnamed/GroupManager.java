/*
 * Keeps a registry of groups keyed by the hex of each group id, where every group holds three
 * things: its list of signed log entries, the state produced by replaying that list, and
 * per-device local settings. All three are mirrored on disk in one subfolder per group. The
 * constructor rebuilds the registry from those folders. Each method that changes data takes the
 * shared lock, rewrites the affected files through writeAtomically, updates the record and calls
 * publish so groupsState carries fresh snapshots. New entries come from appendEntry, or from
 * mergeLog when reconciling a received log, and both finish in commitLog. Two pending-join queues,
 * one keyed by group id and one by short id, are saved to JSON files and published on their own
 * flows.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.IntIterator;
import kotlin.collections.EmptyList;
import kotlin.collections.ArraysKt;
import kotlin.collections.builders.ListBuilder;

/** Joined-group registry: applies group-log entries, persists them atomically, and publishes snapshots through state holders. */
public final class GroupManager {

    /**
     * requestJoin accepts at most this many admin keys per pending join, and readPendingJoins
     * drops stored entries that have more.
     */
    static final int MAX_ADMINS = 3;
    /**
     * parseLog throws once this many entries are read and bytes remain, and importLog and mergeLog
     * ignore lists longer than this.
     */
    static final int MAX_LOG_ENTRIES = 4096;
    /**
     * addJoinRequest refuses new requests once a group holds this many, and readLocalState passes
     * it to limitItems when loading.
     */
    static final int MAX_JOIN_REQUESTS = 50;
    /**
     * readLocalState passes this to limitRecords when loading the rejected key list.
     */
    static final int MAX_REJECTED_RECORDS = 200;

    /**
     * Each group lives in a subfolder named by the hex of its id, beside pending_joins.json and
     * pending_id_joins.json.
     */
    public final File directory;
    /**
     * Invoked for the signing identity in appendEntry and mergeLog. A null result makes
     * appendEntry throw and makes mergeLog skip re-signing, and every identity obtained is wiped
     * in a finally block after use.
     */
    public final ClickHandler identityProvider;
    /**
     * Invoked once per accepted join request to stamp its receivedAt value.
     */
    public final ClickHandler clock;
    /**
     * Invoked on every getSelfKey call, so the self key is looked up fresh each time; a null
     * result blocks imports and the adoption of unknown groups, and leaves snapshots without a
     * role.
     */
    public final ClickHandler selfKeyProvider;

    /**
     * Shared monitor for the group map, both pending lists and the files written for them;
     * read-then-write steps hold it for the whole step so no other thread can interleave.
     */
    public final Object lock;
    /**
     * Supplies the 16-byte nonce that createGroup mixes into each new group id.
     */
    public final SecureRandom random;
    /**
     * LinkedHashMap keeps insertion order, so published snapshots list loaded groups in sorted
     * folder order, then groups added later in the order they arrived.
     */
    public final LinkedHashMap<String, GroupRecord> groups;

    /**
     * Replaced as a whole list, never edited in place, by savePendingJoins; requestJoin,
     * removePendingJoin and updateJoinStatus read it under the lock to build the next list.
     */
    public List pendingJoins;
    /**
     * Replaced as a whole list by savePendingIdJoins; addPendingIdJoin and removePendingIdJoin
     * build the next list from it under the lock.
     */
    public List pendingIdJoins;

    /**
     * Writable sides of the public StateFlow fields; the constructor assigns each public field to
     * the matching flow, so both names refer to one object.
     */
    public final MutableStateFlow groupsFlow;
    public final MutableStateFlow pendingJoinsFlow;
    public final MutableStateFlow pendingIdJoinsFlow;
    /**
     * Holds an Integer that starts at 0; storeImage reads it and sets it one higher after each
     * successful write.
     */
    public final MutableStateFlow imageCountFlow;

    /** Live group snapshots, pushed whenever any group changes. */
    public final StateFlow groupsState;

    /** Live pending join entries, pushed whenever the queue changes. */
    public final StateFlow pendingJoinsState;

    /** Live pending id-form join list. */
    public final StateFlow pendingIdJoinsState;

    /** Counter bumped every time an image is cached. */
    public final StateFlow imageCountState;

    /**
     * Rebuilds the registry from disk, then loads both pending queues. A subfolder is kept only if
     * its log.bin parses, replays, and the replayed group id in hex equals the folder name; any
     * exception for one folder skips just that folder and loading continues with the next.
     */
    public GroupManager(File directory, ServiceProvider identityProvider, ServiceProvider selfKeyProvider) {
        this.directory = directory;
        this.identityProvider = identityProvider;
        this.clock = SystemTimeSource.INSTANCE;
        this.selfKeyProvider = selfKeyProvider;
        this.lock = new Object();
        this.random = new SecureRandom();
        this.groups = new LinkedHashMap<String, GroupRecord>();
        // One shared empty list seeds both queues and every list flow until loading finishes, so
        // observers never see null.
        List empty = EmptyList.INSTANCE;
        pendingJoins = empty;
        pendingIdJoins = empty;
        groupsFlow = ComposeHolderF.of(empty);
        pendingJoinsFlow = ComposeHolderF.of(empty);
        pendingIdJoinsFlow = ComposeHolderF.of(empty);
        imageCountFlow = ComposeHolderF.of(0);
        groupsState = groupsFlow;
        pendingJoinsState = pendingJoinsFlow;
        pendingIdJoinsState = pendingIdJoinsFlow;
        imageCountState = imageCountFlow;
        // listFiles returns null when the directory is missing or unreadable; that case is handled
        // below as having no groups.
        File[] groupDirs = directory.listFiles(new HashNameFileFilter((byte) 0));
        List<File> dirs;
        if (groupDirs != null) {
            Sorter sorter = new Sorter((byte) 9);
            if (groupDirs.length != 0) {
                // The sorted copy fixes the order in which groups are loaded and therefore their
                // order in the map and in published snapshots.
                groupDirs = Arrays.copyOf(groupDirs, groupDirs.length);
                ArraysKt.sortWith(groupDirs, sorter);
            }
            dirs = Arrays.asList(groupDirs);
        } else {
            dirs = empty;
        }
        for (File dir : dirs) {
            try {
                byte[] logBytes = FileUtils.readBytes(new File(dir, "log.bin"));
                // parseLog throws on a malformed blob, and fromLog on a log that does not replay;
                // both are caught below and skip only this folder.
                ArrayList log = parseLog(logBytes);
                GroupState state = GroupStateBuilder.fromLog(log);
                // A log placed in a folder named for another id is rejected here instead of being
                // registered under the wrong key.
                if (InteropUtils.bytesToHex(state.groupId).equals(dir.getName())) {
                    // A missing or unreadable local.json does not drop the group; readLocalState
                    // returns default settings instead.
                    groups.put(dir.getName(), new GroupRecord(log, state,
                            readLocalState(new File(dir, "local.json"))));
                }
            } catch (Exception ignored) {
                // Corrupt group: skipped.
            }
        }
        // Groups are published before the queues are read; each queue reader returns an empty list
        // on a missing or corrupt file, so the constructor does not fail there.
        publish();
        pendingJoins = readPendingJoins(new File(directory, "pending_joins.json"));
        pendingJoinsFlow.setValue(pendingJoins);
        pendingIdJoins = readPendingIdJoins(new File(directory, "pending_id_joins.json"));
        pendingIdJoinsFlow.setValue(pendingIdJoins);
    }

    /** Creates a group from an entered name and description; the genesis entry carries the join [policy]. */
    public MemberListItem createGroup(String name, String description, GroupSettings policy, String password, EngineConfig identity) {
        // The name is trimmed before validation and stored trimmed; the description is checked and
        // stored as given.
        String trimmedName = TextTrimmer.trim(name).toString();
        if (!GestureScopeKt.isValidGroupName(trimmedName)) {
            ErrorReporter.report("invalid group name");
            return null;
        }
        if (!GestureScopeKt.isValidDescription(description)) {
            ErrorReporter.report("invalid description");
            return null;
        }
        // A password is only demanded for PASSWORD access; one supplied under another access mode
        // is still hashed into a second entry below.
        if (policy.access == AccessMode.PASSWORD && (password == null || !PasswordHasher.isValidPasswordLength(password))) {
            ErrorReporter.report("a valid password is required");
            return null;
        }
        GroupSigner signer = identity.signer();
        // The id is derived from the signer key and a fresh random nonce, so one creator gets a
        // different id for each group.
        byte[] groupNonce = new byte[16];
        random.nextBytes(groupNonce);
        byte[] groupId = KeyDerivation.derive((byte[]) signer.key, groupNonce);
        // The genesis entry has sequence 0 and chains to LogEntry.EMPTY as its previous hash.
        LogEntry genesis = LogEntry.buildOperation(groupId, 0L, LogEntry.EMPTY, signer,
                new GenesisRecord(identity.publicKey, (byte[]) signer.key, groupNonce, trimmedName, description,
                        policy, identity.displayName));
        ArrayList log = new ArrayList();
        log.add(genesis);
        if (password != null) {
            // The password entry takes sequence 1 and chains to the genesis hash, matching how
            // appendEntry links each next entry.
            LogEntry govPassword = LogEntry.buildOperation(groupId, 1L, genesis.hash(), signer,
                    new SetPasswordAction(PasswordHasher.createPasswordHash(password)));
            log.add(govPassword);
        }
        GroupState state;
        try {
            // The new log is replayed before anything is written, so a rejected genesis leaves no
            // files or records behind.
            state = GroupStateBuilder.fromLog(log);
        } catch (IllegalArgumentException e) {
            ErrorReporter.report(e.getMessage());
            return null;
        }
        MemberListItem snapshot;
        // Only the log is written here; local.json is first written on the first local change and
        // reads back as defaults until then.
        synchronized (lock) {
            saveLog(InteropUtils.bytesToHex(groupId), log);
            GroupRecord record = new GroupRecord(log, state, new LocalState());
            groups.put(InteropUtils.bytesToHex(groupId), record);
            publish();
            // The snapshot is built inside the lock so its role and state match the record just
            // stored.
            snapshot = snapshotOf(record);
        }
        return snapshot;
    }

    /** Sets or clears [groupId]'s image from its base64 bytes and returns the appended
     *  entry, or null if the image is invalid. */
    public LogEntry setImage(String imageBase64, byte[] groupId) {
        // A null image clears the group image by appending an action, without touching any cached
        // file.
        if (imageBase64 == null) return appendEntry(groupId, new tn0((byte) 16));
        byte[] raw = ImageCodec.decode(imageBase64);
        if (raw == null) { ErrorReporter.report("invalid image"); return null; }
        byte[] hash = ImageCodec.digest(raw);
        // The cache file is written before the entry is appended, so by the time the log names the
        // hash its image is on disk. For an unknown group storeImage returns false, so this path
        // reports an invalid image rather than reaching appendEntry's exception.
        if (!storeImage(groupId, hash, imageBase64)) { ErrorReporter.report("invalid image"); return null; }
        return appendEntry(groupId, new EntryEdit(hash, (byte) 0));
    }

    /** Creates a channel in [groupId] and returns it. */
    public GroupChannel createChannel(String name, byte[] groupId) {
        // Length limits apply to the trimmed name: "  ab  " counts as 2 characters and passes,
        // while a name of only spaces trims to 0 and fails.
        String trimmed = TextTrimmer.trim(name).toString();
        int length = trimmed.length();
        if (length < 1 || length > 24) {
            ErrorReporter.report("invalid channel name");
            return null;
        }
        for (int i = 0; i < trimmed.length(); i++) {
            char c = trimmed.charAt(i);
            // The replacement character U+FFFD is refused alongside control characters.
            if (Character.isISOControl(c) || c == '\ufffd') {
                ErrorReporter.report("invalid channel name");
                return null;
            }
        }
        // "General" is refused in any letter case, so "general" and "GENERAL" fail as well.
        if (trimmed.equalsIgnoreCase("General")) {
            ErrorReporter.report("reserved channel name");
            return null;
        }
        // The holder is passed into the action, and its value is read afterwards as the id of the
        // channel to look up.
        IntHolder created = new IntHolder();
        appendEntry(groupId, new ChannelCreateAction(this, created, trimmed, (byte) 11));
        // For an unknown group appendEntry has already thrown, so the snapshot fetched here exists
        // and reflects the appended entry.
        MemberListItem info = getSnapshot(groupId);
        GroupChannel channel = info.group.findChannelById(created.value);
        return channel;
    }

    /** Records a join request from [requesterKey] for [groupId]; false when invalid, rejected, duplicate or full. */
    public boolean addJoinRequest(byte[] groupId, byte[] requesterKey, byte[] requesterEdKey, String requesterName) {
        // Input checks run before the lock: both keys must be 32 bytes and the name 1 to 32
        // characters with no control characters.
        if (requesterKey.length != 32 || requesterEdKey.length != 32) return false;
        int nameLength = requesterName.length();
        if (nameLength < 1 || nameLength > 32) return false;
        for (int i = 0; i < requesterName.length(); i++) {
            if (Character.isISOControl(requesterName.charAt(i))) return false;
        }
        synchronized (lock) {
            GroupRecord record = groups.get(InteropUtils.bytesToHex(groupId));
            // Requests for an unknown group, or from a key that is already a member, are refused.
            if (record == null || record.state.isMember(requesterKey)) return false;
            LocalState local = record.local;
            // Keys are compared by content with MessageDigest.isEqual, since equals on byte arrays
            // compares identity.
            for (byte[] key : (List<byte[]>) local.rejected) {
                if (MessageDigest.isEqual(key, requesterKey)) return false;
            }
            for (JoinRequest request : (List<JoinRequest>) local.joinRequests) {
                if (MessageDigest.isEqual(request.key, requesterKey)) return false;
            }
            // The capacity check comes after the rejected and duplicate checks, so all three cases
            // return the same false.
            if (local.joinRequests.size() >= MAX_JOIN_REQUESTS) return false;
            // Copies of both keys are stored so later changes to the caller's arrays cannot alter
            // the saved request; the new request goes to the end of the list and is stamped with
            // the clock.
            LocalState updated = LocalState.copy(local, false,
                    CollectionUtils.plus(local.joinRequests,
                    new JoinRequest(Arrays.copyOf(requesterKey, requesterKey.length),
                            Arrays.copyOf(requesterEdKey, requesterEdKey.length),
                            requesterName, ((Number) clock.invoke()).longValue())), null, 0, 29);
            // The file is written before the record changes, so if the write throws, memory still
            // matches disk.
            saveLocalState(InteropUtils.bytesToHex(groupId), updated);
            record.local = updated;
            publish();
            return true;
        }
    }

    /** Returns the snapshot of [groupId], or null if unknown. */
    public MemberListItem getSnapshot(byte[] groupId) {
        synchronized (lock) {
            GroupRecord record = groups.get(InteropUtils.bytesToHex(groupId));
            return record != null ? snapshotOf(record) : null;
        }
    }

    /** Queues a join by short id; false when the id or password is invalid or self already belongs to that group. */
    public boolean addPendingIdJoin(String shortId, String password) {
        // normalize returns null for an id it cannot accept; passwords longer than 64 characters
        // are also refused.
        String key = GroupName.normalize(shortId);
        if (key == null || (password != null && password.length() > 64)) return false;
        synchronized (lock) {
            byte[] self = getSelfKey();
            for (GroupRecord g : groups.values()) {
                // The group id, Base32 encoded with dashes removed, is compared to the normalized
                // key; a match refuses the join only when self is known and already a member.
                if (StringUtils.replace(Base32.encode(g.state.groupId), "-", "").equals(key)
                        && self != null && g.state.isMember(self)) return false;
            }
            ArrayList<PendingIdJoin> updated = new ArrayList<PendingIdJoin>();
            // Any earlier entry for the same id is dropped, so queueing again replaces the
            // password and moves the entry to the end.
            for (PendingIdJoin e : (List<PendingIdJoin>) pendingIdJoins) {
                if (!e.shortId.equals(key)) updated.add(e);
            }
            // The password lives only in memory: savePendingIdJoins writes just the short id, and
            // readPendingIdJoins restores each entry with a null password.
            savePendingIdJoins(CollectionUtils.plus(updated, new PendingIdJoin(key, password)));
            return true;
        }
    }

    /** Queues a join request for [groupId] via the given admins; replaces any earlier entry for that group. */
    public boolean requestJoin(byte[] groupId, ArrayList<byte[]> adminKeys, String groupName, String password) {
        // Input checks run before the lock: a 32-byte id, 1 to MAX_ADMINS admin keys of 32 bytes
        // each, and a group name of 1 to 32 characters with no control characters or U+FFFD.
        if (groupId.length != 32 || adminKeys.size() < 1 || adminKeys.size() > MAX_ADMINS) {
            return false;
        }
        for (byte[] k : adminKeys) {
            if (k.length != 32) return false;
        }
        int nameLength = groupName.length();
        if (nameLength < 1 || nameLength > 32) return false;
        for (int i = 0; i < groupName.length(); i++) {
            char c = groupName.charAt(i);
            if (Character.isISOControl(c) || c == '\ufffd') return false;
        }
        if (password != null && password.length() > 64) return false;
        synchronized (lock) {
            byte[] self = getSelfKey();
            // With no self key, membership cannot be checked, so the request is queued anyway.
            if (self != null) {
                GroupRecord record = groups.get(InteropUtils.bytesToHex(groupId));
                if (record != null && record.state.isMember(self)) return false;
            }
            ArrayList<PendingEntry> updated = new ArrayList<PendingEntry>();
            for (PendingEntry e : (List<PendingEntry>) pendingJoins) {
                if (!MessageDigest.isEqual(e.groupId, groupId)) updated.add(e);
            }
            // The stored entry gets its own copies of the group id and of every admin key.
            byte[] groupIdCopy = Arrays.copyOf(groupId, groupId.length);
            ArrayList<byte[]> keys = new ArrayList<byte[]>(CollectionUtils2.sizeOrDefault(adminKeys, 10));
            for (byte[] k : adminKeys) keys.add(Arrays.copyOf(k, k.length));
            // Earlier entries for this group were filtered out above, so the new entry replaces
            // them at the end of the list. It starts as SENDING, requiresPassword is true whenever
            // a password was given, and only that flag, not the password, is written to disk.
            savePendingJoins(CollectionUtils.plus(updated,
                    new PendingEntry(groupIdCopy, keys,
                    groupName, EntryState.SENDING, password, password != null)));
            return true;
        }
    }

    /** @return true when a pending join for [groupId] was removed. */
    public boolean removePendingJoin(byte[] groupId) {
        synchronized (lock) {
            ArrayList<PendingEntry> updated = new ArrayList<PendingEntry>();
            for (PendingEntry e : (List<PendingEntry>) pendingJoins) {
                if (!MessageDigest.isEqual(e.groupId, groupId)) updated.add(e);
            }
            // If no entry matched, the list size is unchanged and nothing is written or published.
            if (updated.size() == pendingJoins.size()) return false;
            savePendingJoins(updated);
            return true;
        }
    }

    /** Returns the cached image [hash] of [groupId] as base64, or null when it is missing or does not match.
     *  Tries the base64 cache file first, then the raw-bytes file. */
    public String loadImage(byte[] groupId, byte[] hash) {
        try {
            // A hash that is not 32 bytes, or a group that is not registered, yields null without
            // touching the disk.
            if (hash.length != 32) return null;
            String result = null;
            synchronized (lock) {
                if (groups.containsKey(InteropUtils.bytesToHex(groupId))) {
                    String dir = InteropUtils.bytesToHex(groupId);
                    File d = new File(directory, dir);
                    File b64File = new File(d, "img-" + InteropUtils.bytesToHex(hash) + ".b64");
                    // The base64 cache file is size-checked before reading, then decoded, hashed
                    // again and compared with the requested hash. A match returns the re-encoded
                    // image at once; a decode failure or mismatch falls through to the raw file.
                    if (b64File.isFile() && b64File.length() <= 43692L) {
                        try {
                            byte[] raw = ImageCodec.decode(
                                    TextTrimmer.trim(FileUtils.readText(b64File, CharsetConstants.ASCII)).toString());
                            if (raw != null && MessageDigest.isEqual(ImageCodec.digest(raw), hash)) {
                                return ImageCodec.encode(raw);
                            }
                        } catch (IOException ignored) {
                            // missing or unreadable cache file
                        }
                    }
                    // The raw file is used only if it holds at most 32768 bytes, and its SHA-256
                    // digest must equal the requested hash.
                    File rawFile = new File(d, "img-" + InteropUtils.bytesToHex(hash) + ".bin");
                    if (rawFile.isFile() && rawFile.length() <= 32768L) {
                        try {
                            byte[] raw = FileUtils.readBytes(rawFile);
                            byte[] digest = MessageDigest.getInstance("SHA-256").digest(raw);
                            if (MessageDigest.isEqual(digest, hash)) {
                                // The file length was already capped above, so this check throws
                                // only for an empty file whose digest matches.
                                // IllegalArgumentException is not caught by the IOException
                                // handler and leaves the method.
                                if (raw.length < 1 || raw.length > 32768) {
                                    throw new IllegalArgumentException("image size out of range: " + raw.length);
                                }
                                result = Base64.getEncoder().encodeToString(raw);
                            }
                        } catch (IOException ignored) {
                        }
                    }
                }
                return result;
            }
        } catch (Throwable t) {
            // rethrow passes checked exceptions, such as one from MessageDigest.getInstance, out
            // without declaring them.
            throw rethrow(t);
        }
    }

    /** Imports a backed-up group [log] if self is a member, then restores its image and muted flag. */
    public void importLog(ArrayList log, String imageBase64, boolean muted) {
        // An empty log or one over MAX_LOG_ENTRIES is ignored without any report.
        if (log.isEmpty() || log.size() > MAX_LOG_ENTRIES) return;
        ArrayList entries;
        try {
            entries = new ArrayList(CollectionUtils2.sizeOrDefault(log, 10));
            // Decoding is all or nothing: one undecodable entry aborts the whole import.
            for (byte[] e : (List<byte[]>) log) entries.add(LogEntry.decode(e));
        } catch (LogFormatException ignored) {
            return;
        }
        GroupState state;
        try {
            // The log is replayed only to learn its group id and whether self is a member; a log
            // that fails to replay is dropped.
            state = GroupStateBuilder.fromLog(entries);
        } catch (IllegalArgumentException ignored) {
            return;
        }
        byte[] groupId = state.groupId;
        byte[] self = getSelfKey();
        // Groups that self does not belong to are not imported, and with no self key nothing is
        // imported.
        if (self == null || !state.isMember(self)) return;
        // mergeLog either adopts the log as a new group or reconciles it with the stored one, and
        // applies its own checks on the group id and on membership.
        mergeLog(entries, groupId);
        MemberListItem snapshot = getSnapshot(groupId);
        if (snapshot != null) {
            // The image hash comes from the merged state, not from the backup. The backup image is
            // cached only when that state names an image, and storeImage verifies the bytes
            // against that hash.
            byte[] image = snapshot.group.image;
            if (imageBase64 != null && image != null) {
                storeImage(groupId, image, imageBase64);
            }
            // Import can only turn muting on; an unmuted backup leaves the current flag as it is.
            if (muted) {
                setMuted(groupId, true);
            }
        }
    }

    /** Sets [groupId]'s muted flag; false for an unknown group. */
    public boolean setMuted(byte[] groupId, boolean muted) {
        synchronized (lock) {
            GroupRecord record = groups.get(InteropUtils.bytesToHex(groupId));
            if (record == null) return false;
            // If the flag already has the wanted value, nothing is written or published, but true
            // is still returned.
            if (record.local.muted != muted) {
                String dir = InteropUtils.bytesToHex(groupId);
                LocalState updated = LocalState.copy(record.local, muted, null, null, 0, 30);
                saveLocalState(dir, updated);
                record.local = updated;
                publish();
            }
            return true;
        }
    }

    /** Updates one pending join's [status]; a wrong password marks the entry as requiring one. */
    public void updateJoinStatus(byte[] groupId, EntryState status) {
        synchronized (lock) {
            ArrayList<PendingEntry> updated = new ArrayList<PendingEntry>();
            boolean found = false;
            for (PendingEntry e : (List<PendingEntry>) pendingJoins) {
                // The matched entry is rebuilt with the new status. requiresPassword latches: once
                // a WRONG_PASSWORD status is seen it stays true, because the old flag is OR-ed in.
                if (MessageDigest.isEqual(e.groupId, groupId)) {
                    found = true;
                    updated.add(new PendingEntry(e.groupId, e.adminKeys, e.groupName, status, e.password,
                            e.requiresPassword || status == EntryState.WRONG_PASSWORD));
                } else {
                    updated.add(e);
                }
            }
            // A group with no queued entry leaves the file and the flow untouched.
            if (found) savePendingJoins(updated);
        }
    }

    /** Builds the published snapshot of [record], including self's role if self is a member. */
    public MemberListItem snapshotOf(GroupRecord record) {
        // Callers hold the lock, except the constructor's publish; the role stays null when there
        // is no self key or self is not found in the state.
        byte[] self = getSelfKey();
        GroupState state = record.state;
        MemberRole role = null;
        if (self != null) {
            GroupMember member = state.findMemberByHash(self);
            if (member != null) {
                role = member.role;
            }
        }
        return new MemberListItem(state.groupId, state, role, record.local);
    }

    /** @return true when a pending id-form join for [shortId] was removed. */
    public boolean removePendingIdJoin(String shortId) {
        // The id is normalized the same way addPendingIdJoin does before queueing, so both forms
        // of an id match.
        String target = GroupName.normalize(shortId);
        if (target == null) return false;
        synchronized (lock) {
            ArrayList<PendingIdJoin> updated = new ArrayList<PendingIdJoin>();
            for (PendingIdJoin e : (List<PendingIdJoin>) pendingIdJoins) {
                if (!e.shortId.equals(target)) updated.add(e);
            }
            if (updated.size() == pendingIdJoins.size()) return false;
            savePendingIdJoins(updated);
            return true;
        }
    }


    public byte[] getSelfKey() {
        // No caching: the provider is invoked on every call, and its result may be null.
        return (byte[]) selfKeyProvider.invoke();
    }

    public boolean setActiveChannel(final byte[] groupId, int channelId) {
        synchronized (lock) {
            GroupRecord record = groups.get(InteropUtils.bytesToHex(groupId));
            // The channel must exist in the current state; an unknown group or channel returns
            // false.
            if (record == null || !record.state.hasChannel(channelId)) return false;
            // An unchanged channel id skips the write and the publish but still returns true.
            if (record.local.activeChannelId != channelId) {
                String dir = InteropUtils.bytesToHex(groupId);
                LocalState updated = LocalState.copy(record.local, false, null, null, channelId, 15);
                saveLocalState(dir, updated);
                record.local = updated;
                publish();
            }
            return true;
        }
    }

    /** Backup exports (raw log entries, cached image, muted flag) of every group self belongs to. */
    public ArrayList<BackupGroup> exportSeals() {
        synchronized (lock) {
            byte[] self = getSelfKey();
            ArrayList<BackupGroup> out = new ArrayList<BackupGroup>();
            for (GroupRecord record : groups.values()) {
                // With no self key nothing is filtered out; otherwise only groups where self is a
                // member are exported.
                if (self != null && !record.state.isMember(self)) continue;
                byte[] image = record.state.image;
                // loadImage takes the same lock again, which Java monitors allow for the holding
                // thread; a missing or mismatched cache leaves the exported image null.
                String imageBase64 = image != null
                        ? loadImage(record.state.groupId, image) : null;
                List<byte[]> copies = new ArrayList<byte[]>(CollectionUtils2.sizeOrDefault(record.log, 10));
                for (LogEntry w : (List<LogEntry>) record.log) {
                    // The exported entries are copies of each entry's encoded bytes, so callers
                    // cannot change the stored log through them.
                    copies.add(Arrays.copyOf(w.encoded, w.encoded.length));
                }
                out.add(new BackupGroup(copies, imageBase64,
                        record.local.muted));
            }
            return out;
        }
    }

    /** Returns [groupId]'s log entries from [fromSeq] on, or an empty list if unknown or out of range. */
    public List getLogFrom(byte[] groupId, long fromSeq) {
        synchronized (lock) {
            GroupRecord record = groups.get(InteropUtils.bytesToHex(groupId));
            // fromSeq is used as a list index. For example, a 5-entry log with fromSeq 2 returns
            // entries 2, 3 and 4, while fromSeq 5 or -1 returns an empty list.
            if (record == null || fromSeq < 0 || fromSeq >= record.log.size()) {
                return EmptyList.INSTANCE;
            }
            // A copy is returned so the caller's list does not change with later appends.
            return CollectionUtils.toListCopy(record.log.subList((int) fromSeq, record.log.size()));
        }
    }

    /** Appends a group-log entry built by [action] and signed by self, and returns it. */
    public LogEntry appendEntry(byte[] groupId, ChannelAction action) {
        LogEntry entry;
        // Everything runs under the lock, so the sequence and previous hash read from the state
        // cannot go stale before the commit.
        synchronized (lock) {
            GroupRecord record = groups.get(InteropUtils.bytesToHex(groupId));
            // Unlike most methods here, an unknown group or a missing identity throws instead of
            // returning a result.
            if (record == null) throw new IllegalArgumentException("unknown group");
            EngineConfig identity = (EngineConfig) identityProvider.invoke();
            if (identity == null) throw new IllegalStateException("no identity");
            try {
                GroupState state = record.state;
                // The new entry takes the next sequence and chains to the state's previous hash;
                // the action is built from that same state inside the lock.
                entry = LogEntry.buildOperation(state.groupId,
                        state.sequence + 1L, state.prevHash, identity.signer(),
                        (TransferSource) action.invoke(state));
                // apply validates the entry against the current state; if it throws, nothing is
                // committed and the identity is still wiped.
                GroupState newState = state.apply(entry);
                commitLog(InteropUtils.bytesToHex(groupId), record, CollectionUtils.plus(record.log, entry), newState);
            } finally {
                identity.wipe();
            }
        }
        return entry;
    }

    /** Reconciles [log] with the stored log of [groupId]; self's entries dropped by a divergence are
     *  re-signed and re-applied when still valid. */
    public void mergeLog(ArrayList log, byte[] groupId) {
        // Malformed input is ignored without a report: a wrong id length, an empty or oversized
        // log, or any entry whose group id differs.
        if (groupId.length != 32 || log.isEmpty() || log.size() > MAX_LOG_ENTRIES) {
            return;
        }
        for (LogEntry e : (List<LogEntry>) log) {
            if (!MessageDigest.isEqual(e.groupId, groupId)) return;
        }
        synchronized (lock) {
            String dir = InteropUtils.bytesToHex(groupId);
            GroupRecord record = groups.get(dir);
            // An unknown group is adopted only if its log replays and self is a member; it then
            // starts with default local settings.
            if (record == null) {
                GroupState state;
                try {
                    state = GroupStateBuilder.fromLog(log);
                } catch (IllegalArgumentException ignored) {
                    return;
                }
                byte[] self = getSelfKey();
                if (self == null || !state.isMember(self)) return;
                saveLog(dir, log);
                groups.put(dir, new GroupRecord(log, state, new LocalState()));
                publish();
                return;
            }
            // If reconcile returns the stored list itself, or a list with the same hashes, nothing
            // is written.
            List entries = GroupStateBuilder.reconcile(log, record.log);
            if (entries == record.log || sameEntries(entries, record.log)) return;
            GroupState state;
            try {
                state = GroupStateBuilder.fromLog(entries);
            } catch (IllegalArgumentException ignored) {
                return;
            }
            // This looks for the first position within the shared length where the hashes differ.
            int overlap = Math.min(record.log.size(), entries.size());
            Integer divergence = null;
            Iterator indices = MathUtil.indexRange(0, overlap).iterator();
            while (((IntProgressionIterator) indices).hasNextFlag) {
                int i = ((IntIterator) indices).nextInt();
                if (!MessageDigest.isEqual(((LogEntry) record.log.get(i)).hash(),
                        ((LogEntry) entries.get(i)).hash())) {
                    divergence = i;
                    break;
                }
            }
            // Example: 10 stored entries and 12 merged, first differing at 7, gives keepCount 7,
            // so stored entries 7 to 9 are candidates. With no difference, 10 stored and 12 merged
            // gives 10 and no candidates, while 12 stored and 10 merged gives 10, leaving stored
            // entries 10 and 11.
            int keepCount = divergence != null ? divergence : Math.min(record.log.size(), entries.size());
            // Stored entries past keepCount are not in the merged log. Of these, only add-member,
            // kick, leave, add-channel and remove-channel actions are candidates to
            // be redone.
            if (keepCount < record.log.size()) {
                List tail = record.log.subList(keepCount, record.log.size());
                ArrayList<LogEntry> replaced = new ArrayList<LogEntry>();
                for (LogEntry w : (List<LogEntry>) tail) {
                    TransferSource a = w.action;
                    if (a instanceof AddMemberAction || a instanceof RemoveMemberAction || a instanceof LeaveGroupAction
                            || a instanceof AddChannelAction || a instanceof RemoveChannelAction) {
                        replaced.add(w);
                    }
                }
                if (!replaced.isEmpty()) {
                    // Without an identity nothing is redone, and the merged entries are committed
                    // as they are.
                    EngineConfig identity = (EngineConfig) identityProvider.invoke();
                    if (identity != null) {
                        ArrayList next;
                        try {
                            GroupSigner signer = identity.signer();
                            // next starts as the merged list, and redone entries are appended
                            // after it in their original order.
                            next = new ArrayList(entries);
                            for (LogEntry w : replaced) {
                                // Only entries whose author key equals the current signer key are
                                // redone; entries by other members are dropped.
                                if (!MessageDigest.isEqual(w.authorKey, (byte[]) signer.key)) continue;
                                boolean own = true;
                                TransferSource a = w.action;
                                // Each candidate is checked against the merged state first. An
                                // AddMemberAction is redone only when its hash is not a
                                // member. A RemoveMemberAction is redone only when its targetHash is a
                                // member. A LeaveGroupAction is redone only while self is still a
                                // member. An AddChannelAction needs fewer than 16 channels and an
                                // unused id and name, with names compared ignoring case. A
                                // RemoveChannelAction needs the channel to still exist.
                                if (a instanceof AddMemberAction) {
                                    if (state.isMember(((AddMemberAction) a).hash)) {
                                        own = false;
                                    }
                                } else if (a instanceof RemoveMemberAction) {
                                    own = state.isMember(
                                            ((RemoveMemberAction) a).targetHash);
                                } else if (Equality.areEqual(a, LeaveGroupAction.INSTANCE)) {
                                    // Membership for a leave is tested with identity.publicKey.
                                    own = state.isMember(identity.publicKey);
                                } else if (a instanceof AddChannelAction) {
                                    AddChannelAction create = (AddChannelAction) a;
                                    own = state.channels.size() < 16;
                                    if (own) {
                                        for (GroupChannel channel : (List<GroupChannel>) state.channels) {
                                            if (channel.id == create.id) {
                                                own = false;
                                                break;
                                            }
                                        }
                                    }
                                    if (own) {
                                        for (GroupChannel channel : (List<GroupChannel>) state.channels) {
                                            if (channel.name.equalsIgnoreCase(create.name)) {
                                                own = false;
                                                break;
                                            }
                                        }
                                    }
                                } else if (!(a instanceof RemoveChannelAction)
                                        || state.findChannelById(((RemoveChannelAction) a).id) == null) {
                                    own = false;
                                }
                                if (!own) continue;
                                try {
                                    // Each redo chains to the state as already advanced by earlier
                                    // redos, so consecutive redos get consecutive sequences. One
                                    // that apply rejects is skipped and the rest go on.
                                    LogEntry redo = LogEntry.buildOperation(state.groupId,
                                            state.sequence + 1L, state.prevHash, signer, a);
                                    state = state.apply(redo);
                                    next.add(redo);
                                } catch (IllegalArgumentException ignored) {
                                }
                            }
                        } finally {
                            identity.wipe();
                        }
                        entries = next;
                    }
                }
            }
            // The commit happens even when nothing was redone, storing the merged entries and
            // their state.
            commitLog(dir, record, entries, state);
        }
    }

    /** Persists [entries] + [state], drops join requests from keys that are now members, and resets stale local flags. */
    public void commitLog(String dir, GroupRecord record, List entries, GroupState state) {
        byte[] self = getSelfKey();
        // Comparing membership before and after tells commitLog whether self lost membership
        // through these entries.
        boolean wasActive = self != null && record.state.isMember(self);
        boolean isActive = self != null && state.isMember(self);
        // The member is looked up in the previous state, because after leaving self may no longer
        // be found.
        GroupMember selfMember = self != null ? record.state.findMemberByHash(self) : null;
        // selfLeft is true when the newest entry is a LeaveGroupAction signed by self's member key from
        // the previous state. That is self leaving by its own entry, as opposed to being removed.
        boolean selfLeft = selfMember != null
                && ((LogEntry) CollectionUtils.last(entries)).action instanceof LeaveGroupAction
                && MessageDigest.isEqual(((LogEntry) CollectionUtils.last(entries)).authorKey, selfMember.key);
        LocalState localState = record.local;
        // Join requests from keys that are members of the new state are dropped, since those
        // requesters are now in the group.
        ArrayList<JoinRequest> joins = new ArrayList<JoinRequest>();
        for (JoinRequest j : (List<JoinRequest>) localState.joinRequests) {
            if (!state.isMember(j.key)) joins.add(j);
        }
        // The filtered request list is passed into a copy of the local state.
        localState = LocalState.copy(localState, false, joins, null, 0, 29);
        // When self lost membership by someone else's entry rather than its own leave, the local
        // state is copied once more.
        if (wasActive && !isActive && !selfLeft) {
            localState = LocalState.copy(localState, false, null, null, 0, 23);
        }
        // If the active channel no longer exists in the new state, the local state is copied once
        // more.
        if (!state.hasChannel(localState.activeChannelId)) {
            localState = LocalState.copy(localState, false, null, null, 0, 15);
        }
        // The log is always written, but local.json is written only when a compared field changed.
        saveLog(dir, entries);
        // The request and rejected lists are compared by size only; the filtering above only
        // removes items, so any change to them shows as a smaller size.
        if (localState.muted != record.local.muted
                || localState.removedNotice != record.local.removedNotice
                || localState.activeChannelId != record.local.activeChannelId
                || localState.joinRequests.size() != record.local.joinRequests.size()
                || localState.rejected.size() != record.local.rejected.size()) {
            saveLocalState(dir, localState);
        }
        // The record is updated only after both writes succeed, so a failed write leaves memory
        // matching the old files.
        record.log = entries;
        record.state = state;
        record.local = localState;
        publish();
    }

    public static LocalState readLocalState(File file) {
        // A missing file gives default settings.
        if (!file.isFile()) return new LocalState();
        try {
            Base64.Decoder b64 = Base64.getDecoder();
            JSONObject json = new JSONObject(FileUtils.readText(file, CharsetConstants.UTF_8));
            // Missing arrays count as empty, and missing flags take their defaults.
            JSONArray jArr = json.optJSONArray("joinRequests");
            if (jArr == null) jArr = new JSONArray();
            JSONArray rArr = json.optJSONArray("rejected");
            if (rArr == null) rArr = new JSONArray();
            boolean muted = json.optBoolean("muted", false);

            ListBuilder joins = CollectionUtils2.builder();
            nextRequest:
            for (int i = 0, n = jArr.length(); i < n; i++) {
                JSONObject o = jArr.getJSONObject(i);
                // A missing key or invalid base64 throws, which is caught below and discards the
                // whole file in favour of defaults.
                byte[] k = b64.decode(o.getString("key"));
                byte[] edK = b64.decode(o.getString("ed"));
                String pn = o.getString("name");
                // Requests that break addJoinRequest's rules are skipped one by one, so one bad
                // request does not discard the others.
                if (k.length != 32 || edK.length != 32) continue;
                int nameLength = pn.length();
                if (nameLength < 1 || nameLength > 32) continue;
                for (int c = 0; c < pn.length(); c++) {
                    if (Character.isISOControl(pn.charAt(c))) continue nextRequest;
                }
                joins.add(new JoinRequest(k, edK,
                        pn, o.optLong("receivedAt", 0L)));
            }
            // The loaded list is limited with MAX_JOIN_REQUESTS before use.
            List joinList = CollectionUtils.limitItems(MAX_JOIN_REQUESTS, CollectionUtils2.build(joins));

            ListBuilder rejList = CollectionUtils2.builder();
            for (int i = 0, n = rArr.length(); i < n; i++) {
                byte[] k = b64.decode(rArr.getString(i));
                // Rejected keys that are not 32 bytes are skipped.
                if (k.length == 32) rejList.add(k);
            }
            List rejected =
                    CollectionUtils.limitRecords(MAX_REJECTED_RECORDS, CollectionUtils2.build(rejList));
            boolean removedNotice = json.optBoolean("removedNotice", false);
            // A negative active channel id is read as 0.
            int active = json.optInt("activeChannelId", 0);
            return new LocalState(muted, joinList, rejected, removedNotice,
                    active >= 0 ? active : 0);
        } catch (Exception e) {
            // Any other parse failure, including malformed JSON, gives default settings rather
            // than an error.
            return new LocalState();
        }
    }

    public void saveLocalState(String dir, LocalState localState) {
        try {
            Base64.Encoder b64 = Base64.getEncoder();
            JSONArray joins = new JSONArray();
            for (JoinRequest j : (List<JoinRequest>) localState.joinRequests) {
                joins.put(new JSONObject()
                        .put("key", b64.encodeToString(j.key))
                        .put("ed", b64.encodeToString(j.edKey))
                        .put("name", j.name)
                        .put("receivedAt", j.receivedAt));
            }
            JSONArray rej = new JSONArray();
            for (byte[] k : (List<byte[]>) localState.rejected) {
                rej.put(b64.encodeToString(k));
            }
            // The field names match what readLocalState reads back; the version field is written
            // but not checked on read.
            JSONObject root = new JSONObject()
                    .put("version", 1)
                    .put("muted", localState.muted)
                    .put("joinRequests", joins)
                    .put("rejected", rej)
                    .put("removedNotice", localState.removedNotice)
                    .put("activeChannelId", localState.activeChannelId);
            File out = new File(directory, dir);
            // The group folder is created if needed, since a new group may not have one yet.
            out.mkdirs();
            writeAtomically(new File(out, "local.json"),
                    root.toString().getBytes(CharsetConstants.UTF_8));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Splits a stored log blob into entries, each prefixed by a 2-byte big-endian length. */
    public static ArrayList parseLog(byte[] blob) throws LogFormatException {
        // An empty blob yields an empty list.
        ArrayList entries = new ArrayList();
        int pos = 0;
        while (pos < blob.length) {
            // A single trailing byte cannot hold a length, and finding more bytes after
            // MAX_LOG_ENTRIES entries means the log is too long; both throw.
            if (blob.length - pos < 2 || entries.size() >= MAX_LOG_ENTRIES) {
                throw new LogFormatException("bad log");
            }
            // Big-endian 16-bit length, masked so negative bytes do not sign-extend: bytes 0x01
            // 0x2C give 300, and the largest length is 65535.
            int len = ((blob[pos] & 0xFF) << 8) | (blob[pos + 1] & 0xFF);
            pos += 2;
            // A length that runs past the end of the blob fails instead of reading out of bounds.
            if (len > blob.length - pos) {
                throw new LogFormatException("truncated log");
            }
            // Each entry's bytes are copied out and decoded; a decode error propagates as
            // LogFormatException.
            entries.add(LogEntry.decode(ByteArrays.copyOfRange(blob, pos, pos + len)));
            pos += len;
        }
        return entries;
    }

    /** Caches [imgBase64] under [hash] on [groupId]'s disk; false if the hash/size is invalid or the group unknown. */
    public boolean storeImage(byte[] groupId, byte[] hash, String imgBase64) {
        // The checks run before the lock: a 32-byte hash, an image of 1 to 32768 decoded bytes,
        // and a digest equal to the hash.
        if (hash.length != 32) return false;
        byte[] raw = ImageCodec.decode(imgBase64);
        if (raw == null || raw.length < 1 || raw.length > 32768
                || !MessageDigest.isEqual(ImageCodec.digest(raw), hash)) return false;
        // The stored text is re-encoded from the decoded bytes, not the caller's string as given.
        String b64 = ImageCodec.encode(raw);
        synchronized (lock) {
            // For an unknown group no file is written and false is returned.
            if (!groups.containsKey(InteropUtils.bytesToHex(groupId))) return false;
            String dir = InteropUtils.bytesToHex(groupId);
            File d = new File(directory, dir);
            d.mkdirs();
            File file = new File(d, "img-" + InteropUtils.bytesToHex(hash) + ".b64");
            writeAtomically(file, b64.getBytes(CharsetConstants.ASCII));
            // The counter rises on every successful write, even when the same image is written
            // again.
            imageCountFlow.setValue(((Number) imageCountFlow.getValue()).intValue() + 1);
            return true;
        }
    }

    public Long findIndex(byte[] groupId, byte[] subjectHash) {
        synchronized (lock) {
            GroupRecord record = groups.get(InteropUtils.bytesToHex(groupId));
            // An unknown group gives null, the same result as a subject with no recorded removal.
            return record != null ? findAcceptedIndex(record.log, record.state, subjectHash) : null;
        }
    }

    /** Sequence of the entry that last removed [subjectHash] after it was admitted, or null if it is
     *  a member, still admitted, or was never removed. */
    public static Long findAcceptedIndex(List log, GroupState state, byte[] subjectHash) {
        // A current member has no removal to report, so the log is not walked.
        if (state.isMember(subjectHash)) return null;
        Long index = null;
        boolean current = false;
        byte[] grant = null;
        // current turns true when a genesis names the subject as owner or an AddMemberAction
        // names it as hash, and grant takes that entry's key. A later RemoveMemberAction
        // naming the subject records its sequence and clears current. A later LeaveGroupAction signed by
        // grant clears both. The result is the last recorded sequence, or null if the walk ends
        // with current still true.
        for (LogEntry w : (List<LogEntry>) log) {
            TransferSource a = w.action;
            if (a instanceof GenesisRecord) {
                GenesisRecord genesis = (GenesisRecord) a;
                if (!MessageDigest.isEqual(genesis.publicKey, subjectHash)) {
                    continue;
                }
                grant = genesis.privateKey;
            } else if (a instanceof AddMemberAction) {
                AddMemberAction record = (AddMemberAction) a;
                if (!MessageDigest.isEqual(record.hash,
                        subjectHash)) {
                    continue;
                }
                grant = record.key;
                // A fresh AddMemberAction for the subject starts over, dropping any index
                // recorded before it.
                index = null;
            } else {
                if (a instanceof RemoveMemberAction) {
                    if (current && MessageDigest.isEqual(((RemoveMemberAction) a).targetHash, subjectHash)) {
                        // Only a removal while the subject is admitted counts, and a later one
                        // overwrites an earlier one.
                        index = w.sequence;
                        current = false;
                    }
                    continue;
                }
                if (Equality.areEqual(a, LeaveGroupAction.INSTANCE)) {
                    // Only a LeaveGroupAction authored by the key captured at admission counts;
                    // LeaveGroupAction signed by anyone else is ignored.
                    if (current && grant != null && MessageDigest.isEqual(w.authorKey, grant)) {
                        current = false;
                        index = null;
                    }
                    continue;
                }
                continue;
            }
            current = true;
        }
        // Example: added at sequence 3 and removed at 8 gives 8; a further add at 10 clears the
        // index and leaves current true, giving null.
        return current ? null : index;
    }

    /** Whether both logs have the same length and matching entry hashes. */
    public static boolean sameEntries(List a, List b) {
        // Logs are compared position by position by entry hash, so the same entries in another
        // order are not the same.
        if (a.size() != b.size()) return false;
        Iterator indices = CollectionUtils2.indicesOf(a).iterator();
        while (((IntProgressionIterator) indices).hasNextFlag) {
            int i = ((IntIterator) indices).nextInt();
            if (!MessageDigest.isEqual(((LogEntry) a.get(i)).hash(), ((LogEntry) b.get(i)).hash())) return false;
        }
        return true;
    }

    public void savePendingJoins(ArrayList<PendingEntry> list) {
        try {
            Base64.Encoder b64 = Base64.getEncoder();
            JSONArray arr = new JSONArray();
            // Passwords are not written; only the requiresPassword flag survives a reload.
            for (PendingEntry a : list) {
                JSONObject o = new JSONObject()
                        .put("groupId", b64.encodeToString(a.groupId));
                JSONArray admins = new JSONArray();
                for (byte[] admin : (List<byte[]>) a.adminKeys) admins.put(b64.encodeToString(admin));
                o.put("adminKeys", admins)
                        .put("groupName", a.groupName)
                        .put("status", a.status.name())
                        .put("requiresPassword", a.requiresPassword);
                arr.put(o);
            }
            File dir = directory;
            dir.mkdirs();
            File file = new File(dir, "pending_joins.json");
            File out = file;
            String json = new JSONObject()
                    .put("version", 1).put("pending", arr).toString();
            String encoded = json;
            writeAtomically(out,
                    encoded.getBytes(CharsetConstants.UTF_8));
            // Memory and the flow change only after the file write succeeds; a failed write
            // rethrows and leaves both at the old list.
            pendingJoins = list;
            pendingJoinsFlow.setValue(list);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Reloads the pending join queue from disk; a missing or corrupt file yields an empty list. */
    private List readPendingJoins(File file) {
        if (!file.isFile()) return EmptyList.INSTANCE;
        try {
            Base64.Decoder b64 = Base64.getDecoder();
            JSONObject json = new JSONObject(FileUtils.readText(file, CharsetConstants.UTF_8));
            JSONArray arr = json.getJSONArray("pending");
            ListBuilder out = CollectionUtils2.builder();
            nextEntry:
            for (int i = 0, n = arr.length(); i < n; i++) {
                JSONObject o = arr.getJSONObject(i);
                // Every field is read before validation, so a missing field throws and the whole
                // file is discarded below.
                byte[] gid = b64.decode(o.getString("groupId"));
                JSONArray adminKeys = o.getJSONArray("adminKeys");
                IndexRange range = MathUtil.indexRange(0, adminKeys.length());
                ArrayList<byte[]> ak = new ArrayList<byte[]>(CollectionUtils2.sizeOrDefault(range, 10));
                Iterator indices = range.iterator();
                while (((IntProgressionIterator) indices).hasNextFlag) {
                    ak.add(b64.decode(adminKeys.getString(((IntIterator) indices).nextInt())));
                }
                String gn = o.getString("groupName");
                // valueOf throws for an unknown status name, which also discards the whole file.
                EntryState status = EntryState.valueOf(o.getString("status"));
                // Stored entries that break requestJoin's rules are skipped one by one.
                if (gid.length != 32 || ak.size() < 1 || ak.size() > MAX_ADMINS) continue;
                for (byte[] key : ak) {
                    if (key.length != 32) continue nextEntry;
                }
                int nameLength = gn.length();
                if (nameLength < 1 || nameLength > 32) continue;
                for (int c = 0; c < gn.length(); c++) {
                    char ch = gn.charAt(c);
                    if (Character.isISOControl(ch) || ch == '\ufffd') continue nextEntry;
                }
                // Entries are restored with a null password, because savePendingJoins never writes
                // one.
                out.add(new PendingEntry(gid, ak,
                        gn, status, null, o.optBoolean("requiresPassword", false)));
            }
            return CollectionUtils2.build(out);
        } catch (Exception e) {
            return EmptyList.INSTANCE;
        }
    }

    /** Saves and publishes the pending id-join queue. */
    public void savePendingIdJoins(ArrayList<PendingIdJoin> list) {
        try {
            JSONArray arr = new JSONArray();
            for (PendingIdJoin a : list) {
                // Only the short id is written; a queued password is not persisted.
                JSONObject o = new JSONObject().put("shortId", a.shortId);
                arr.put(o);
            }
            File dir = directory;
            dir.mkdirs();
            File file = new File(dir, "pending_id_joins.json");
            File out = file;
            String json = new JSONObject()
                    .put("version", 1).put("pendingId", arr).toString();
            String encoded = json;
            writeAtomically(out,
                    encoded.getBytes(CharsetConstants.UTF_8));
            // Memory and the flow change only after the file write succeeds.
            pendingIdJoins = list;
            pendingIdJoinsFlow.setValue(list);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Reloads the id-form queue from disk; a missing or corrupt file yields an empty list. */
    private List readPendingIdJoins(File file) {
        if (!file.isFile()) return EmptyList.INSTANCE;
        try {
            JSONObject json = new JSONObject(FileUtils.readText(file, CharsetConstants.UTF_8));
            JSONArray arr = json.getJSONArray("pendingId");
            ListBuilder out = CollectionUtils2.builder();
            for (int i = 0, n = arr.length(); i < n; i++) {
                JSONObject o = arr.getJSONObject(i);
                // Stored ids are normalized again, and those that normalize to null are skipped.
                String shortId = GroupName.normalize(o.getString("shortId"));
                if (shortId == null) continue;
                out.add(new PendingIdJoin(shortId, null));
            }
            return CollectionUtils2.build(out);
        } catch (Exception e) {
            return EmptyList.INSTANCE;
        }
    }

    /** Publishes a fresh snapshot list of all known groups. */
    public void publish() {
        // All callers hold the lock except the constructor; every snapshot is rebuilt, so one
        // change republishes every group.
        Collection<GroupRecord> records = groups.values();
        ArrayList<MemberListItem> list = new ArrayList<MemberListItem>(CollectionUtils2.sizeOrDefault(records, 10));
        for (GroupRecord g : records) list.add(snapshotOf(g));
        groupsFlow.setValue(list);
    }

    /** Writes [entries] as the group's log.bin, each entry prefixed by its 2-byte length. */
    public void saveLog(String dir, List entries) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (LogEntry w : (List<LogEntry>) entries) {
                // The format mirrors parseLog; write(int) keeps the low 8 bits, so a length of 300
                // is written as 0x01, 0x2C.
                byte[] copy = Arrays.copyOf(w.encoded, w.encoded.length);
                out.write(copy.length >>> 8);
                out.write(copy.length);
                out.write(copy);
            }
            File groupDir = new File(directory, dir);
            groupDir.mkdirs();
            File logFile = new File(groupDir, "log.bin");
            // The whole log is rewritten on each save, not appended to.
            writeAtomically(logFile, out.toByteArray());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Writes [data] to [file] via a temp file and an atomic rename, so readers never see partial data. */
    public static void writeAtomically(File file, byte[] data) {
        try {
            // The temp file sits in the same folder as the target, so the rename stays within one
            // directory.
            File tmp = new File(file.getParentFile(), file.getName() + ".tmp");
            FileOutputStream out = new FileOutputStream(tmp);
            try {
                out.write(data);
            } catch (Throwable t) {
                // On a write failure the stream is closed with the failure attached, and the
                // failure is rethrown.
                Closeables.closeFinally(out, t);
                throw t;
            }
            out.close();
            // REPLACE_EXISTING together with ATOMIC_MOVE replaces the old file in one step; if the
            // file system cannot move atomically, Files.move throws instead.
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING,
                    StandardCopyOption.ATOMIC_MOVE);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Rethrows [thrown] unchanged without declaring checked exceptions. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, leaves
        // unchanged. The RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
