package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * Per-group state that only this device keeps (local.json): muted, join requests waiting for an
 * admin, keys whose requests were rejected, the "you were removed" notice and the active channel.
 */
public final class LocalState {
    public final boolean muted;
    public final List joinRequests;
    public final List rejected;
    public final boolean removedNotice;
    public final int activeChannelId;

    public LocalState(boolean muted, List joinRequests, List rejected, boolean removedNotice, int activeChannelId) {
        this.muted = muted;
        this.joinRequests = joinRequests;
        this.rejected = rejected;
        this.removedNotice = removedNotice;
        this.activeChannelId = activeChannelId;
    }

    public LocalState() {
        this(false, EmptyList.INSTANCE, EmptyList.INSTANCE, false, 0);
    }

    /**
     * Each set bit in mask keeps the origin's value: 1 muted, 2 joinRequests, 4 rejected, 8
     * removedNotice, 16 activeChannelId. The only caller that clears bit 8 is the removal notice,
     * so a cleared bit 8 sets removedNotice.
     */
    public static LocalState copy(LocalState origin, boolean muted, List joinRequests, List rejected, int activeChannelId, int mask) {
        return new LocalState(
                (mask & 1) != 0 ? origin.muted : muted,
                (mask & 2) != 0 ? origin.joinRequests : joinRequests,
                (mask & 4) != 0 ? origin.rejected : rejected,
                (mask & 8) != 0 ? origin.removedNotice : true,
                (mask & 16) != 0 ? origin.activeChannelId : activeChannelId);
    }
}
