package unnamed;

/** A group's short id (what wtgrp: codes carry): the base32 of its id in dashed groups of four. */
public final class ShortIdUtils {
    private ShortIdUtils() {
    }

    public static String shortId(byte[] groupId) {
        return Base32.encode(groupId);
    }
}
