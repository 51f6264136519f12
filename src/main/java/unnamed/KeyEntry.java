package unnamed;

/**
 * A contact in a backup: key, name, the verified flag and the avatar (base64, or null).
 */
public final class KeyEntry {
    public final byte[] key;
    public final String name;
    public final boolean perDevice;
    public final String avatar;

    public KeyEntry(byte[] key, String name, boolean perDevice, String avatar) {
        this.key = key;
        this.name = name;
        this.perDevice = perDevice;
        this.avatar = avatar;
    }
}
