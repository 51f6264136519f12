package unnamed;

/**
 * Gives the member whose identity key is targetHash a new role.
 */
public final class ChangeRoleAction implements TransferSource {
    public final byte[] targetHash;
    public final MemberRole role;

    public ChangeRoleAction(byte[] targetHash, MemberRole role) {
        this.targetHash = targetHash;
        this.role = role;
    }

    @Override
    public final TransferType getType() {
        return TransferType.CHANGE_ROLE;
    }
}
