package unnamed;

/**
 * A member of a group: hash is the member's identity key (the key its connections present), key
 * the key that signs its log entries.
 */
public final class GroupMember {
    public final byte[] hash;
    public final byte[] key;
    public final String name;
    public final MemberRole role;

    public GroupMember(byte[] hash, byte[] key, String name, MemberRole role) {
        this.hash = hash;
        this.key = key;
        this.name = name;
        this.role = role;
    }

    public final boolean isAdmin() {
        return role == MemberRole.OWNER || role == MemberRole.ADMIN;
    }
}
