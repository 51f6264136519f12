/*
 * Moves a sibling group, found offset groups after the current one, so that it sits at the current
 * position, then repairs the data addresses and anchors that the move shifts. Group records take
 * five ints each in context.groups: entry 3 holds the group's size and entry 4 its data address.
 * Check.fail is called while writers is nonzero, and an offset of 0 leaves the table untouched.
 */
package unnamed;

import java.util.ArrayList;

public final class MoveGroupOp extends BaseNode {
    public static final MoveGroupOp INSTANCE = new MoveGroupOp(1, 0, 2);

    @Override
    public final void apply(ActionContext context1, Snapshot slots, ValueProvider context,
                            Metadata nodeManager, Callback2 rememberManager) {
        int offset = context1.getInt(0);
        if (context.writers != 0) {
            Check.fail("Cannot move a group while inserting");
        }

        if(offset < 0) {
            Check.fail("Parameter offset is out of bounds");
        }

        if(offset == 0) {
            return;
        }
        int groupStart = context.current;
        int groupEnd = context.currentSlot;
        int groupsEnd = context.end;
        int index = groupStart;

        // Skip `offset` sibling groups to find the group to move
        while (offset > 0) {
            // Each step adds the size of the group at index, jumping past its whole subtree to the
            // next sibling; with offset 2 and sibling sizes 3 and 1, index advances by 4.
            index += context.groups[context.groupIndex(index) * 5 + 3];
            if (index > groupsEnd) {
                Check.fail("Parameter offset is out of bounds");
            }
            offset--;
        }

        // Size of the group being moved
        var groupSize = context.groups[context.groupIndex(index) * 5 + 3];

        var oldFirstGroup = context.groupIndex(context.current);
        var oldGroupAddress = context.dataIndex(oldFirstGroup, context.groups);
        var newFirstGroup = context.groupIndex(index);
        var newGroupAddress = context.dataIndex(newFirstGroup, context.groups);
        var indexEnd = index + groupSize;
        var groupAddressEnd = context.dataIndex(context.groupIndex(indexEnd),
                context.groups);
        // The number of slot entries the moved group owns, measured from its data start to the
        // data start of the group that follows it.
        var groupMoveDelta = groupAddressEnd - newGroupAddress;
        // Floored at 0, so a current position of 0 yields 0 rather than -1.
        var currentParent = Math.max(context.current - 1, 0);

        context.updateNodeSizes(groupMoveDelta, currentParent);
        context.adjustGroupLength(groupSize);

        // After the insertion the moved group starts at indexEnd; copy its entries to the current position
        int[] groups = context.groups;
        var moveStart = context.groupIndex(indexEnd) * 5;
        ByteArrays.copyInts(groups, context.groupIndex(groupStart) * 5,
                groups, moveStart, groupSize * 5 + moveStart);

        if(groupMoveDelta > 0) {
            Object [] slotArray = context.slots;
            // The source starts groupMoveDelta past the group's earlier data address, and the copy
            // is skipped entirely when the group owns no slots.
            var copyStart = context.slotIndexOf(newGroupAddress + groupMoveDelta);
            System.arraycopy(slotArray, copyStart,
                    slotArray, oldGroupAddress,
                    context.slotIndexOf(groupAddressEnd + groupMoveDelta) - copyStart);
        }

        // How far each moved group's data address is pulled back: with newGroupAddress 14,
        // groupMoveDelta 3 and oldGroupAddress 10, it is 7.
        var dataMoveDelta = newGroupAddress + groupMoveDelta - oldGroupAddress;

        var gapStart = context.gapStart;
        var gapLen = context.gapLength;
        var capacity = context.slots.length;
        var gapEnd = context.gapEnd;

        {
            // Fix up moved groups to point to their new slot address.
            var moveGroupsEnd = groupStart + groupSize;

            for(int it = groupStart; it < moveGroupsEnd; it++) {
                var index3 = context.groupIndex(it);
                var address = context.dataIndex(index3, groups);
                var dataAnchor = address - dataMoveDelta;
                // Groups past the gap end are adjusted as if the gap started at 0, and the result
                // is then re-encoded against the table's current gap values.
                var effectiveGapStart = gapEnd < index3 ? 0 : gapStart;
                var effectiveAddress = ValueProvider.adjustDataIndex(dataAnchor, effectiveGapStart, gapLen,
                        capacity);
                groups[index3 * 5 + 4] =
                        ValueProvider.adjustDataIndex(effectiveAddress, context.gapStart, context.gapLength,
                                context.slots.length);
            }
        }

        // Move the anchors of the old location to the new location
        var oldGroupsEnd = indexEnd + groupSize;
        var groupsCapacity = context.capacity();
        // The loop relies on anchors being ordered by location: it removes consecutive anchors
        // from indexEnd onward while they lie in the group's old range and stops at the first one
        // that does not.
        var anchorStart = AnchorSearch.search(context.anchors, indexEnd, groupsCapacity);
        ArrayList<Anchor> slotAnchors = new ArrayList<>();
        if (anchorStart >= 0) {
            while (anchorStart < context.anchors.size()) {
                Anchor anchor = (Anchor) context.anchors.get(anchorStart);
                int location = context.locationOf(anchor);
                if (location >= indexEnd && location < oldGroupsEnd) {
                    slotAnchors.add(anchor);
                    context.anchors.remove(anchorStart);
                } else {
                    break;
                }
            }
        }

        // Negative for any non-empty group, since the group moves back from indexEnd to
        // groupStart.
        var groupMoveDistance = groupStart - indexEnd;
        for (int i = 0, size = slotAnchors.size(); i < size; i++) {
            var anchor = slotAnchors.get(i);
            var location = context.locationOf(anchor);
            var newLocation = location + groupMoveDistance;
            if (newLocation >= context.slotGap) {
                // Locations at or past slotGap are stored as a negative distance from capacity;
                // with capacity 100 and newLocation 90, the anchor holds -10.
                anchor.location = -(groupsCapacity - newLocation);
            } else {
                anchor.location = newLocation;
            }
            // Each anchor is reinserted at the position found by searching its new location, which
            // keeps the list ordered.
            var newAnchorLocation = AnchorSearch.search(context.anchors, newLocation, groupsCapacity);
            context.anchors.add(newAnchorLocation, anchor);
        }

        if (context.hasAnchorsIn(indexEnd, groupSize)) {
            Check.fail("Unexpectedly removed anchors");
        }

        context.restoreCursor(groupEnd, context.end, groupStart);
        if (groupMoveDelta > 0) context.moveAnchors(newGroupAddress + groupMoveDelta, groupMoveDelta, indexEnd - 1);
    }

    public MoveGroupOp(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
