package unnamed;

/**
 * Answer to a lookup: the group's id, title and access mode.
 */
public final class MemberInfoMessage implements ProtocolMessage {
    public final byte[] groupId;
    public final String name;
    public final AccessMode authMode;

    public MemberInfoMessage(byte[] groupId, String name, AccessMode authMode) {
        this.groupId = groupId;
        this.name = name;
        this.authMode = authMode;
    }

    @Override
    public final int type() {
        return 7;
    }
}
