package unnamed;

/**
 * Group short ids: the plain base32 of a 32-byte group id.
 */
public final class GroupName {
    private GroupName() {
    }

    /** The plain form of a group short id (dashes and case ignored), or null when it is not one. */
    public static String normalize(String shortId) {
        return Base32.decode(shortId);
    }
}
