package unnamed;

/**
 * Removes (kicks) the member whose identity key is targetHash.
 */
public final class RemoveMemberAction implements TransferSource {
    public final byte[] targetHash;

    public RemoveMemberAction(byte[] targetHash) {
        this.targetHash = targetHash;
    }

    @Override
    public final TransferType getType() {
        return TransferType.REMOVE_MEMBER;
    }
}
