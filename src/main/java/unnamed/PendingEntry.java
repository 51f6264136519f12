package unnamed;

import java.util.List;

/**
 * A join request this device sends for a group: to whom (adminKeys, the admins' identity keys),
 * with what password, and how far it got.
 */
public final class PendingEntry {
    public final byte[] groupId;
    public final List adminKeys;
    public final String groupName;
    public final EntryState status;
    public final String password;
    public final boolean requiresPassword;

    public PendingEntry(byte[] groupId, List adminKeys, String groupName, EntryState status, String password, boolean requiresPassword) {
        this.groupId = groupId;
        this.adminKeys = adminKeys;
        this.groupName = groupName;
        this.status = status;
        this.password = password;
        this.requiresPassword = requiresPassword;
    }
}
