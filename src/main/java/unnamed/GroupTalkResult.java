package unnamed;

/**
 * Open this group's talk (notification).
 */
public final class GroupTalkResult implements InviteResult {
    public final byte[] groupId;

    public GroupTalkResult(byte[] groupId) {
        this.groupId = groupId;
    }
}
