/*
 * Holds the id of the channel to remove, typed as REMOVE_CHANNEL.
 */
package unnamed;

public final class RemoveChannelAction implements TransferSource {
    public final int id;

    public RemoveChannelAction(int id) {
        this.id = id;
    }

    @Override
    public final TransferType getType() {
        return TransferType.REMOVE_CHANNEL;
    }
}
