package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How a group admits new members. The code is the byte written in a group's settings.
 */
public enum AccessMode {
    PASSWORD(0),
    APPROVAL(1),
    CLOSED(2);

    public static final Companion Companion = new Companion();
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final int code;

    AccessMode(int code) {
        this.code = code;
    }

    public static final class Companion {
    }
}
