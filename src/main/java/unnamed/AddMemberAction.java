package unnamed;

/**
 * Adds a member: hash is its identity key, key its signing key.
 */
public final class AddMemberAction implements TransferSource {
    public final byte[] hash;
    public final byte[] key;
    public final String name;

    public AddMemberAction(byte[] hash, byte[] key, String name) {
        this.hash = hash;
        this.key = key;
        this.name = name;
    }

    @Override
    public final TransferType getType() {
        return TransferType.ADD_MEMBER;
    }
}
