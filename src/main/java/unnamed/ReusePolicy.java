package unnamed;

/** SubcomposeSlotReusePolicy: which slots are kept for reuse, and which slot ids may reuse each other's content. */
public interface ReusePolicy {
    /** Removes from slotIds the slots that are not kept. */
    void removeMatching(SlotIdSet slotIds);

    boolean isSameKey(Object slotId, Object reusableSlotId);
}
