package unnamed;

/** A member's role in a group; GroupState's role-change rule goes by this order. */
public enum MemberRole {
    OWNER,
    ADMIN,
    MEMBER
}
