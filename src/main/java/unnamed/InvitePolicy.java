package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Who may talk in a group. The flag is the byte written in a group's settings: set when only
 * admins talk.
 */
public enum InvitePolicy {
    ALL(false),
    ADMINS(true);

    public static final Companion Companion = new Companion();
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final boolean flag;

    InvitePolicy(boolean flag) {
        this.flag = flag;
    }

    public static final class Companion {
    }
}
