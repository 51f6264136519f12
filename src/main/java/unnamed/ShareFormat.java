package unnamed;

/** What the share-user dialog shares: the name, the id, the link, or all three. */
public enum ShareFormat {
    NAME,
    ID,
    URL,
    ALL
}
