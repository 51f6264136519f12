/*
 * A group log action carrying a replacement name and description under type EDIT_INFO;
 * EngineCommand kind 19 builds it.
 */
package unnamed;

/**
 * Replaces the group's title and description.
 */
public final class EditInfoAction implements TransferSource {
    public final String name;
    public final String description;

    public EditInfoAction(String name, String description) {
        this.name = name;
        this.description = description;
    }

    @Override
    public final TransferType getType() {
        return TransferType.EDIT_INFO;
    }
}
