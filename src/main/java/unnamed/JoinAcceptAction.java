package unnamed;

/**
 * Admits a member (kind 10): from an accepted join request or a correct password. invoke takes
 * the current GroupState and returns the add-member action; GroupState.apply checks the rest.
 */
public final class JoinAcceptAction implements ChannelAction {
    public final byte[] hash;
    public final byte[] key;
    public final String name;
    public final byte kind;

    public JoinAcceptAction(byte[] hash, byte[] key, String name, byte kind) {
        this.hash = hash;
        this.key = key;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        return new AddMemberAction(this.hash, this.key, this.name);
    }
}
