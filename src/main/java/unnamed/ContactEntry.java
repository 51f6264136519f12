package unnamed;

/** What the QR screen shares: the display name and the contact link. */
public final class ContactEntry {
    public final String name;
    public final String link;

    public ContactEntry(String name, String link) {
        this.name = name;
        this.link = link;
    }
}
