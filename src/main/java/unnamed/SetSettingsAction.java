package unnamed;

/**
 * Group action that replaces the group's settings.
 */
public final class SetSettingsAction implements TransferSource {

    /**
     * Holds the whole new settings. GroupState.apply accepts it only from isAdmin signers.
     */
    public final GroupSettings group;

    public SetSettingsAction(GroupSettings group) {
        this.group = group;
    }

    @Override
    public final TransferType getType() {
        return TransferType.SET_SETTINGS;
    }
}
