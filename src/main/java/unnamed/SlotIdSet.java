package unnamed;

/** SubcomposeSlotReusePolicy.SlotIdsSet: the slot ids kept for reuse, in the order they were added. */
public final class SlotIdSet {
    public final LinkedEntrySet entries = new LinkedEntrySet();

    public final boolean add(Object slotId) {
        return entries.add(slotId);
    }

    public final boolean remove(Object slotId) {
        return entries.remove(slotId);
    }
}
