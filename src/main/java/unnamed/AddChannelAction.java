/*
 * A transfer source carrying a channel's id and name that always reports the ADD_CHANNEL transfer
 * type.
 */
package unnamed;

public final class AddChannelAction implements TransferSource {
    public final int id;
    public final String name;

    public AddChannelAction(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final TransferType getType() {
        return TransferType.ADD_CHANNEL;
    }
}
