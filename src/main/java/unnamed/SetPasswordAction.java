/*
 * Wraps a PasswordHash as a transfer source whose type is always SET_PASSWORD.
 */
package unnamed;

public final class SetPasswordAction implements TransferSource {
    public final PasswordHash request;

    public SetPasswordAction(PasswordHash passwordHash) {
        request = passwordHash;
    }

    @Override
    public final TransferType getType() {
        return TransferType.SET_PASSWORD;
    }
}
