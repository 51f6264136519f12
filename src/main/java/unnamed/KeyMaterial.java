package unnamed;

/**
 * A contact's public key as it is added (SuspendTask2 kind 0 hands bytes to addContact).
 */
public final class KeyMaterial {
    public final byte[] bytes;

    public KeyMaterial(byte[] bytes) {
        this.bytes = bytes;
    }
}
