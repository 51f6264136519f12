package unnamed;

/**
 * Sets the group image by its SHA-256 hash; a null image removes it.
 */
public final class EditImageAction implements TransferSource {
    public final byte[] image;

    public EditImageAction(byte[] image) {
        this.image = image;
    }

    @Override
    public final TransferType getType() {
        return TransferType.SET_IMAGE;
    }
}
