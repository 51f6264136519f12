package unnamed;

/**
 * Group log edits that SwitchedTask appends to a group (GroupManager.appendEntry), chosen by kind:
 * 18 changes a member's role, 19 edits the group's name and description. invoke takes the current
 * GroupState and returns the action to append.
 */
public final class EngineCommand implements ChannelAction {
    public final Object first;
    public final Object second;
    public final byte kind;

    public EngineCommand(byte[] memberHash, MemberRole role, byte kind) {
        this.first = memberHash;
        this.second = role;
        this.kind = kind;
    }

    public EngineCommand(String name, String description, byte kind) {
        this.first = name;
        this.second = description;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        if (this.kind == 18) {
            return new ChangeRoleAction((byte[]) this.first, (MemberRole) this.second);
        }
        return new EditInfoAction((String) this.first, (String) this.second);
    }
}
