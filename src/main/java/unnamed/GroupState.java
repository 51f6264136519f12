/*
 * Folds a signed, hash-chained log of group events into a group state. apply checks each event's
 * group id, sequence number, prevHash link and signature, and finds the signer by key. It then
 * enforces the role rule for the event's action and returns a new GroupState built through copy,
 * which stamps the event's sequence and hash so the next event must chain to it. Removals and role
 * changes build fresh lists, and additions go through CollectionUtils.plus. Byte arrays are
 * compared with MessageDigest.isEqual, and each rejection goes through
 * ChunkFlags.throwIllegalArgument with a short reason.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The folded, current state of a group.
 */
public final class GroupState {

    /**
     * Every event that apply accepts must carry an equal groupId, and copy carries this value over
     * unchanged.
     */
    public final byte[] groupId;
    /**
     * Within apply, only EditInfoAction replaces the title, and it replaces the description in the
     * same step.
     */
    public final String title;
    public final String description;
    /**
     * Null when no image is set, and after an EditImageAction whose image is null.
     */
    public final byte[] image;
    /**
     * Its forceRefresh flag lets members who are not admins edit the title, description and image;
     * only admins may replace it.
     */
    public final GroupSettings settings;
    /**
     * Null when no password is set; a SetPasswordAction with a null request clears it.
     */
    public final PasswordHash passwordHash;
    /**
     * apply adds a member only while this list holds fewer than 16 entries, so it can reach 16;
     * members are matched by hash or by signing key.
     */
    public final List<GroupMember> members;
    /**
     * apply adds a channel only while this list holds fewer than 16 entries, and only with an id
     * and a case-insensitive name not already in the list.
     */
    public final List<GroupChannel> channels;
    /**
     * Sequence number of the last applied event (0 = only genesis).
     */
    public final long sequence;
    /**
     * Hash of the last applied event; what the next event must set prevHash to.
     */
    public final byte[] prevHash;

    /**
     * Assigns each argument directly; the incoming byte arrays from events are copied in apply
     * before they reach this constructor.
     */
    public GroupState(byte[] groupId, String title, String description, byte[] image,
        GroupSettings settings, PasswordHash passwordHash,
        List<GroupMember> members, List<GroupChannel> channels,
        long sequence, byte[] prevHash) {
        this.groupId = groupId;
        this.title = title;
        this.description = description;
        this.image = image;
        this.settings = settings;
        this.passwordHash = passwordHash;
        this.members = members;
        this.channels = channels;
        this.sequence = sequence;
        this.prevHash = prevHash;
    }

    /**
     * Builds the successor state. Each set bit of i keeps the origin's value for one parameter:
     * title 1, description 2, image 4, removeImage 8 (forced false), settings 16, passwordHash 32,
     * removePassword 64 (forced false), members 128, channels 256; a clear bit takes the passed
     * argument instead. Example: 383 has every bit but 128 set, so only members is replaced. The
     * group id always comes from origin, and sequence and prevHash come from event.sequence and
     * hash.
     */
    public static GroupState copy(GroupState origin, String title, String description,
                                  byte[] image, boolean removeImage, GroupSettings settings, PasswordHash passwordHash, boolean removePassword, ArrayList newMembers, ArrayList newChannels, LogEntry event, byte[] hash, int i) {
        if ((i & 1) != 0) {
            title = origin.title;
        }
        String description2 = (i & 2) != 0 ? origin.description : description;
        byte[] image2 = (i & 4) != 0 ? origin.image : image;
        boolean removeImage2 = (i & 8) != 0 ? false : removeImage;
        GroupSettings settings2 = (i & 16) != 0 ? origin.settings : settings;
        PasswordHash passwordHash2 = (i & 32) != 0 ? origin.passwordHash : passwordHash;
        boolean removePassword2 = (i & 64) != 0 ? false : removePassword;
        List members = (i & 128) != 0 ? origin.members : newMembers;
        List channels = (i & 256) != 0 ? origin.channels : newChannels;

        // Removal flags override the image and password values, so a true flag yields null
        // whatever value was passed.
        byte[] image3 = removeImage2 ? null : image2;
        PasswordHash passwordHash3 = removePassword2 ? null : passwordHash2;

        // Stamping the event's sequence and hash here is what makes the next event's seq and
        // prevHash checks line up.
        return new GroupState(origin.groupId, title, description2, image3, settings2, passwordHash3, members, channels, event.sequence, hash);
    }

    /**
     * Apply one event, returning the new state, or throwing if the event is rejected.
     */
    public final GroupState apply(LogEntry event) {

        // Null-checks the event before any of its fields are read.
        event.getClass();
        byte[] signerKey = event.authorKey;
        TransferSource action = event.action;
        // A genesis event is refused whenever it reaches apply; apply handles only events after
        // the first.
        boolean isGenesis = action instanceof GenesisRecord;

        if (!isGenesis) {
            // Checks run in a fixed order: group, sequence, prevHash, signature, then signer. The
            // first check that fails decides the reason reported.
            if (MessageDigest.isEqual(event.groupId, groupId)) {
                // The event must be exactly the next one. With sequence 4 here, only an event
                // numbered 5 passes, and both gaps and replays fail as bad seq.
                if (!(event.sequence != 1 + sequence)) {
                    // prevHash must equal the hash stored from the last applied event, which links
                    // each event to its predecessor.
                    if (MessageDigest.isEqual(event.prevHash, prevHash)) {

                        // The signature is checked before the signer lookup, so a badly signed
                        // event is rejected even when its key belongs to a member.
                        if (event.verifySignature()) {
                            // The signer is the member whose stored key matches the event's author
                            // key; the signer's role drives every permission rule below.
                            GroupMember signer = findMemberByKey(signerKey);

                            if (signer != null) {
                                MemberRole signerRole = signer.role;
                                // Whatever hash returns becomes the new prevHash, which the
                                // next event must match.
                                byte[] hash = event.hash();
                                if (isGenesis) {
                                    ChunkFlags.throwIllegalArgument("unreachable");
                                    throw null;
                                }

                                // Adding a member needs an admin signer and fewer than 16 current
                                // members. Example: with 16 members the event fails as group is
                                // full, even for an admin.
                                if (action instanceof AddMemberAction) {
                                    if (signer.isAdmin()) {
                                        List list = this.members;

                                        if (list.size() < 16) {
                                            AddMemberAction addAction = (AddMemberAction) action;

                                            byte[] key = addAction.key;
                                            byte[] memberHash = addAction.hash;

                                            // Both the hash and the key must be unused, so one key
                                            // cannot join twice under different hashes. The new
                                            // member gets copies of both arrays and role MEMBER,
                                            // and mask 383 replaces only the members list.
                                            if (!isMember(memberHash) && findMemberByKey(key) == null) {
                                                return copy(this, null, null, null, false, null, null, false, CollectionUtils.plus(list, new GroupMember(Arrays.copyOf(memberHash, memberHash.length), Arrays.copyOf(key, key.length), addAction.name, MemberRole.MEMBER)), null, event, hash, 383);
                                            }

                                            ChunkFlags.throwIllegalArgument("already a member");
                                            throw null;
                                        }

                                        ChunkFlags.throwIllegalArgument("group is full");
                                        throw null;
                                    }

                                    ChunkFlags.throwIllegalArgument("only admins add members");
                                    throw null;
                                }

                                MemberRole adminRole = MemberRole.ADMIN;
                                MemberRole ownerRole = MemberRole.OWNER;
                                MemberRole memberRole = MemberRole.MEMBER;

                                // The owner can never be removed. The owner may remove any admin
                                // or member, and an admin may remove only plain members.
                                if (action instanceof RemoveMemberAction) {
                                    GroupMember target = findMemberByHash(((RemoveMemberAction) action).targetHash);

                                    if (target != null) {
                                        MemberRole targetRole = target.role;
                                        if (targetRole != ownerRole) {
                                            // Example: an admin signer with an admin target fails
                                            // this test and ends at not allowed to remove.
                                            if (signerRole == ownerRole || (signerRole == adminRole && targetRole == memberRole)) {
                                                List list2 = this.members;
                                                ArrayList arrayList = new ArrayList();
                                                Iterator it = list2.iterator();

                                                // Rebuilds the member list without the target,
                                                // comparing by reference because target came from
                                                // this same list.
                                                while (true) {
                                                    Object obj;

                                                    do {
                                                        if (!it.hasNext()) {
                                                            return copy(this, null, null, null, false, null, null, false, arrayList, null, event, hash, 383);
                                                        }

                                                        obj = it.next();
                                                    } while (((GroupMember) obj) == target);

                                                    arrayList.add(obj);
                                                }
                                            }

                                            ChunkFlags.throwIllegalArgument("not allowed to remove");
                                            throw null;
                                        }

                                        ChunkFlags.throwIllegalArgument("cannot remove the owner");
                                        throw null;
                                    }

                                    ChunkFlags.throwIllegalArgument("target is not a member");
                                    throw null;
                                }

                                // Leaving removes the signer itself. The owner is refused and must
                                // first hand over ownership through the transfer action.
                                if (ObjectUtils.areEqual(action, LeaveGroupAction.INSTANCE)) {
                                    if (signerRole != ownerRole) {
                                        List list3 = this.members;
                                        ArrayList arrayList2 = new ArrayList();
                                        Iterator it2 = list3.iterator();

                                        while (true) {
                                            Object obj;

                                            do {
                                                if (!it2.hasNext()) {
                                                    return copy(this, null, null, null, false, null, null, false, arrayList2, null, event, hash, 383);
                                                }

                                                obj = it2.next();
                                            } while (((GroupMember) obj) == signer);

                                            arrayList2.add(obj);
                                        }
                                    }

                                    ChunkFlags.throwIllegalArgument("owner must transfer ownership first");
                                    throw null;
                                }

                                // The owner's role is never changed. Permission depends on the new
                                // role's ordinal: 0 is never allowed, 1 needs an admin signer, 2
                                // needs the owner or an admin changing its own role, and any other
                                // ordinal goes to GestureScopeKt.unexpected.
                                if (action instanceof ChangeRoleAction) {
                                    MemberRole role = ((ChangeRoleAction) action).role;
                                    GroupMember target = findMemberByHash(((ChangeRoleAction) action).targetHash);

                                    if (target != null) {
                                        if (target.role != ownerRole) {
                                            boolean canChange = false;
                                            int which = role.ordinal();

                                            if (which != 0) {
                                                if (which != 1) {
                                                    if (which != 2) {
                                                        GestureScopeKt.unexpected(role);
                                                        throw null;
                                                    }
                                                    if (signerRole == ownerRole || (signer == target && signerRole == adminRole)) {
                                                        canChange = true;
                                                    }
                                                } else {
                                                    canChange = signer.isAdmin();
                                                }
                                            }
                                            if (canChange) {
                                                List<GroupMember> list4 = this.members;
                                                ArrayList arrayList3 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list4, 10));

                                                // Copies the list and swaps in a new GroupMember
                                                // with the new role only for the target, so order
                                                // and size stay the same.
                                                for (GroupMember member : list4) {
                                                    if (member == target) {
                                                        member = new GroupMember(member.hash, member.key, member.name, role);
                                                    }
                                                    arrayList3.add(member);
                                                }
                                                return copy(this, null, null, null, false, null, null, false, arrayList3, null, event, hash, 383);
                                            }

                                            ChunkFlags.throwIllegalArgument("not allowed to change role");
                                            throw null;
                                        }
                                        ChunkFlags.throwIllegalArgument("cannot change the owner's role");
                                        throw null;
                                    }
                                    ChunkFlags.throwIllegalArgument("target is not a member");
                                    throw null;
                                }

                                // Only the owner may sign a transfer. The receiving member is
                                // looked up by the action's keyBytes as a member hash and must
                                // already be an admin.
                                if (action instanceof AesTransferKey) {
                                    if (signerRole != ownerRole) {
                                        ChunkFlags.throwIllegalArgument("only the owner transfers ownership");
                                        throw null;
                                    }
                                    GroupMember newOwner = findMemberByHash(((AesTransferKey) action).keyBytes);
                                    if (newOwner != null) {
                                        if (newOwner.role != adminRole) {
                                            ChunkFlags.throwIllegalArgument("new owner must be an admin");
                                            throw null;
                                        }
                                        List<GroupMember> list5 = this.members;
                                        ArrayList arrayList4 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list5, 10));
                                        // In one pass, the new owner becomes OWNER and the signer,
                                        // the old owner, drops to ADMIN, so ownership moves
                                        // instead of being shared.
                                        for (GroupMember member : list5) {
                                            if (member == newOwner) {
                                                member = new GroupMember(member.hash, member.key, member.name, ownerRole);
                                            } else if (member == signer) {
                                                member = new GroupMember(member.hash, member.key, member.name, adminRole);
                                            }
                                            arrayList4.add(member);
                                        }
                                        return copy(this, null, null, null, false, null, null, false, arrayList4, null, event, hash, 383);
                                    }
                                    ChunkFlags.throwIllegalArgument("target is not a member");
                                    throw null;
                                }

                                // Info edit: allowed for isAdmin signers, or for anyone when
                                // settings.forceRefresh (members may edit) is set. Title and description are both
                                // replaced; mask 508 keeps everything else.
                                if (action instanceof EditInfoAction) {
                                    GroupSettings info = this.settings;
                                    if (!signer.isAdmin() && !info.forceRefresh) {
                                        ChunkFlags.throwIllegalArgument("not allowed to edit info");
                                        throw null;
                                    }
                                    EditInfoAction editInfo = (EditInfoAction) action;
                                    String title = editInfo.name;
                                    String description = editInfo.description;
                                    return copy(this, title, description, null, false, null, null, false, null, null, event, hash, 508);
                                }

                                // Image edits use the same permission rule as info edits. A
                                // non-null image is copied and stored. A null image sets
                                // removeImage, and mask 499 takes only image and removeImage from
                                // the arguments, so the stored image becomes null.
                                if (action instanceof EditImageAction) {
                                    GroupSettings info = this.settings;
                                    if (!signer.isAdmin() && !info.forceRefresh) {
                                        ChunkFlags.throwIllegalArgument("not allowed to edit image");
                                        throw null;
                                    }
                                    byte[] newImage = ((EditImageAction) action).image;
                                    byte[] imageCopy;
                                    boolean removeImage;
                                    if (newImage != null) {
                                        imageCopy = Arrays.copyOf(newImage, newImage.length);
                                        removeImage = false;
                                    } else {
                                        imageCopy = null;
                                        removeImage = true;
                                    }
                                    return copy(this, null, null, imageCopy, removeImage, null, null, false, null, null, event, hash, 499);
                                } else {
                                    // Only admins may replace the settings; mask 495 takes just
                                    // the settings argument.
                                    if (action instanceof SetSettingsAction) {
                                        if (signer.isAdmin()) {
                                            SetSettingsAction settingsAction = (SetSettingsAction) action;
                                            GroupSettings newSettings = settingsAction.group;
                                            return copy(this, null, null, null, false, newSettings, null, false, null, null, event, hash, 495);

                                        }
                                        ChunkFlags.throwIllegalArgument("only admins change settings");
                                        throw null;
                                    } else if (action instanceof SetPasswordAction) {
                                        if (signer.isAdmin()) {
                                            SetPasswordAction passwordAction = (SetPasswordAction) action;
                                            PasswordHash request = passwordAction.request;
                                            return copy(this, null, null, null, false, null, request, request == null, null, null, event, hash, 415);
                                        }
                                        ChunkFlags.throwIllegalArgument("only admins change the password");
                                        throw null;
                                    } else {
                                        List list6 = this.channels;
                                        // A new channel needs fewer than 16 existing channels, an
                                        // unused id, and a name that is unused when case is
                                        // ignored. Example: General clashes with an existing
                                        // general.
                                        if (action instanceof AddChannelAction) {
                                            if (list6.size() < 16) {
                                                // The isEmpty guards only skip iteration; an empty
                                                // channel list accepts any id and name.
                                                if (!list6.isEmpty()) {
                                                    Iterator it3 = list6.iterator();

                                                    while (true) {
                                                        if (!it3.hasNext()) {
                                                            break;
                                                        }

                                                        GroupChannel channel = (GroupChannel) it3.next();
                                                        if (channel.id == (((AddChannelAction) action).id)) {
                                                            ChunkFlags.throwIllegalArgument("channel already exists");
                                                            throw null;
                                                        }
                                                    }
                                                }

                                                if (!list6.isEmpty()) {
                                                    Iterator it4 = list6.iterator();

                                                    while (true) {
                                                        if (!it4.hasNext()) {
                                                            break;
                                                        }
                                                        GroupChannel channel = (GroupChannel) it4.next();
                                                        if (channel.name.equalsIgnoreCase((((AddChannelAction) action).name))) {
                                                            ChunkFlags.throwIllegalArgument("channel name already exists");
                                                            throw null;
                                                        }
                                                    }
                                                }

                                                // The channel keeps a copy of the signer's key,
                                                // which later lets that signer remove it without
                                                // being an admin; mask 255 replaces only channels.
                                                AddChannelAction channelAction = (AddChannelAction) action;
                                                return copy(
                                                        this, null, null, null, false, null, null, false, null,
                                                        CollectionUtils.plus(list6, new GroupChannel(channelAction.id, channelAction.name, Arrays.copyOf(signerKey, signerKey.length)))
                                                        , event, hash, 255);
                                            }

                                            ChunkFlags.throwIllegalArgument("too many channels");
                                            throw null;
                                        }

                                        // A channel can be removed by an admin, or by the member
                                        // whose key equals the channel's stored key, compared with
                                        // MessageDigest.isEqual.
                                        if (action instanceof RemoveChannelAction) {
                                            GroupChannel channel = findChannelById(((RemoveChannelAction) action).id);

                                            if (channel != null) {
                                                boolean equal = MessageDigest.isEqual(channel.key, signer.key);

                                                if (signer.isAdmin() || equal) {
                                                    ArrayList arrayList5 = new ArrayList();
                                                    Iterator it5 = list6.iterator();

                                                    while (true) {
                                                        Object obj;
                                                        do {
                                                            if (!it5.hasNext()) {
                                                                return copy(this, null, null, null, false, null, null, false, null, arrayList5, event, hash, 255);
                                                            }

                                                            obj = it5.next();
                                                        } while (((GroupChannel) obj) == channel);

                                                        arrayList5.add(obj);
                                                    }
                                                }

                                                ChunkFlags.throwIllegalArgument("not allowed to remove channel");
                                                throw null;
                                            }

                                            ChunkFlags.throwIllegalArgument("channel not found");
                                            throw null;
                                        }

                                        // Any other action type goes to GestureScopeKt.unexpected,
                                        // so a new action class needs its own branch above.
                                        GestureScopeKt.unexpected(action);
                                        throw null;
                                    }
                                }
                            } else {
                                ChunkFlags.throwIllegalArgument("signer is not a member");
                                throw null;
                            }
                        } else {
                            ChunkFlags.throwIllegalArgument("bad signature");
                            throw null;
                        }
                    } else {
                        ChunkFlags.throwIllegalArgument("bad prevHash");
                        throw null;
                    }
                } else {
                    ChunkFlags.throwIllegalArgument("bad seq");
                    throw null;
                }
            } else {
                ChunkFlags.throwIllegalArgument("wrong group");
                throw null;
            }
        } else {
            ChunkFlags.throwIllegalArgument("genesis only at seq 0");
            throw null;
        }
    }

    /**
     * Null-checks hash, then tests whether any member has an equal hash.
     */
    public final boolean isMember(byte[] hash) {
        hash.getClass();
        return findMemberByHash(hash) != null;
    }

    /**
     * Linear search that returns the first member whose hash equals the given bytes, or null when
     * none match; MessageDigest.isEqual compares contents, not references.
     */
    public final GroupMember findMemberByHash(byte[] hash) {
        Object obj;
        hash.getClass();
        Iterator it = members.iterator();
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (MessageDigest.isEqual(((GroupMember) obj).hash, hash)) {
                    break;
                }
            }
        } while (true);
        return (GroupMember) obj;
    }

    /**
     * Same search as findMemberByHash but over signing keys; apply uses it to find the signer and
     * to refuse a duplicate key.
     */
    public final GroupMember findMemberByKey(byte[] key) {
        Object obj;
        key.getClass();
        Iterator it = members.iterator();
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (MessageDigest.isEqual(((GroupMember) obj).key, key)) {
                    break;
                }
            }
        } while (true);
        return (GroupMember) obj;
    }

    /**
     * Returns the first member with role OWNER; when none exists it calls
     * CoroutineIntrinsics.noSuchElement with the predicate message.
     */
    public final GroupMember getOwner() {
        Object obj;
        Iterator it = members.iterator();
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (((GroupMember) obj).role == MemberRole.OWNER) {
                    break;
                }
            }
        } while (true);
        if (obj != null) {
            return (GroupMember) obj;
        }
        CoroutineIntrinsics.noSuchElement("Collection contains no element matching the predicate.");
        return null;
    }

    /**
     * Channel id 0 counts as present without a lookup; any other id must match a channel in the
     * list.
     */
    public final boolean hasChannel(int i) {
        return i == 0 || findChannelById(i) != null;
    }

    /**
     * Linear search by id that returns the first match, or null when none match.
     */
    public final GroupChannel findChannelById(int id) {
        Object obj;
        Iterator it = channels.iterator();
        do {

            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (((GroupChannel) obj).id == id) {
                    break;
                }

            }
        } while (true);

        return (GroupChannel) obj;
    }
}
