package unnamed;

/**
 * R8-merged group log actions on one captured key, chosen by kind: 0 sets the image with that
 * hash, 1 removes the member with that identity key, 2 hands ownership to it. invoke takes the
 * current GroupState and returns the action to append.
 */
public final class EntryEdit implements ChannelAction {
    public final byte[] key;
    public final byte kind;

    public EntryEdit(byte[] key, byte kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        switch (this.kind) {
            case 0:
                return new EditImageAction(this.key);
            case 1:
                return new RemoveMemberAction(this.key);
            default:
                return new AesTransferKey(this.key);
        }
    }
}
