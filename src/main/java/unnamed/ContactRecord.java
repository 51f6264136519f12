package unnamed;

/**
 * A home-list contact row's data: the stored contact, whether it still awaits the other side's
 * acceptance, whether it is online and its presence (available, away, busy).
 */
public final class ContactRecord {
    public final ContactPresence presence;
    public final boolean pendingAccept;
    public final boolean online;
    public final ConnectionState status;

    public ContactRecord(ContactPresence presence, boolean pendingAccept, boolean online, ConnectionState status) {
        this.presence = presence;
        this.pendingAccept = pendingAccept;
        this.online = online;
        this.status = status;
    }
}
