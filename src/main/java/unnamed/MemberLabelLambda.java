package unnamed;

/** Function1 labels for joinToString; kind 14 labels a channel member (a MemberEntry) by its name. */
public final class MemberLabelLambda implements ChannelAction {
    public final byte kind;

    public MemberLabelLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object member) {
        if (member instanceof MemberEntry) {
            return ((MemberEntry) member).name;
        }
        return member instanceof GroupMember ? ((GroupMember) member).name : String.valueOf(member);
    }
}
