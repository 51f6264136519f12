package unnamed;

/** What the viewer may do to a group member from its row's menu. */
public enum MemberAction {
    PROMOTE,
    DEMOTE,
    KICK,
    TRANSFER
}
