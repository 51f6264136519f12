/*
 * A single shared transfer source whose type is always LEAVE; the constructor is private, so
 * callers use INSTANCE.
 */
package unnamed;

/**
 * The signer leaves the group.
 */
public final class LeaveGroupAction implements TransferSource {
    public static final LeaveGroupAction INSTANCE = new LeaveGroupAction();

    private LeaveGroupAction() {
    }

    @Override
    public final TransferType getType() {
        return TransferType.LEAVE;
    }
}
