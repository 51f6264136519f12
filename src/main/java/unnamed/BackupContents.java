package unnamed;

import java.util.List;

/**
 * A decrypted backup: the identity private key, display name, contacts (KeyEntry), avatar and
 * groups (BackupGroup).
 */
public final class BackupContents {
    public final byte[] key;
    public final String name;
    public final List contacts;
    public final String avatar;
    public final List groups;

    public BackupContents(byte[] key, String name, List contacts, String avatar, List groups) {
        this.key = key;
        this.name = name;
        this.contacts = contacts;
        this.avatar = avatar;
        this.groups = groups;
    }
}
