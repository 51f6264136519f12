package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A writer over a gap-buffer slot table (Compose's SlotWriter), as the first commit's recorded
 * operations use it. Each group takes 5 ints in groups: key, info, parent anchor, size (groups,
 * itself included) and data anchor (its first slot; negative when it lies after the slot gap,
 * counted from the end). Group indices skip the group gap (gapStart, gapLength), slot indices the
 * slot gap (slotGap, slotGapLength). This runtime keeps its own slots in SlotGroup trees
 * (Composer); the operations that work on this table are kept runnable on their own.
 */
public final class ValueProvider implements ClickHandler {
    /** The kind of a default-value lambda made with ValueProvider(byte); -1 for a slot writer. */
    public byte kind = -1;

    public int[] groups;
    public Object[] slots;
    public int gapStart;
    public int gapLength;
    public int gapEnd;
    public int slotGap;
    public int slotGapLength;
    public int current;
    public int currentSlot;
    public int end;
    public int writers;
    public final ArrayList<Anchor> anchors = new ArrayList<>();

    /**
     * A composition local's default value (merged lambdas, by kind): the locals the host view
     * provides (ProvideLocals) fail when read without it, the others have no value (null).
     */
    public ValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 12:
                CompositionLocals.throwMissingLocal("LocalLayoutDirection");
                return null;
            case 13:
                CompositionLocals.throwMissingLocal("LocalLocaleList");
                return null;
            case 15:
                CompositionLocals.throwMissingLocal("LocalViewConfiguration");
                return null;
            case 16:
                CompositionLocals.throwMissingLocal("LocalWindowInfo");
                return null;
            case 20:
                CompositionLocals.throwMissingLocal("LocalClipboard");
                return null;
            case 21:
                CompositionLocals.throwMissingLocal("LocalGraphicsContext");
                return null;
            case 22:
                CompositionLocals.throwMissingLocal("LocalDensity");
                return null;
            case 23:
                CompositionLocals.throwMissingLocal("LocalFocusManager");
                return null;
            case 25:
                CompositionLocals.throwMissingLocal("LocalFontFamilyResolver");
                return null;
            default:
                return null;
        }
    }

    public ValueProvider(int[] groups, int groupCount, Object[] slots, int slotCount) {
        this.groups = groups;
        this.slots = slots;
        this.gapStart = groupCount;
        this.gapLength = groups.length / 5 - groupCount;
        this.gapEnd = groupCount + gapLength;
        this.slotGap = slotCount;
        this.slotGapLength = slots.length - slotCount;
        this.end = groupCount;
    }

    public int capacity() {
        return groups.length / 5;
    }

    /** The address in groups of a group index. */
    public int groupIndex(int index) {
        return index < gapStart ? index : index + gapLength;
    }

    /** The slot index of the first slot of the group at address. */
    public int dataIndex(int address, int[] groups) {
        if (address >= capacity()) {
            return slots.length - slotGapLength;
        }
        int anchor = groups[address * 5 + 4];
        return anchor < 0 ? slots.length - slotGapLength + anchor + 1 : anchor;
    }

    /** The address in slots of a slot index. */
    public int slotIndexOf(int dataIndex) {
        return dataIndex < slotGap ? dataIndex : dataIndex + slotGapLength;
    }

    /** Encodes a slot index as a data anchor against the slot gap. */
    public static int adjustDataIndex(int index, int gapStart, int gapLength, int capacity) {
        return index > gapStart ? -((capacity - gapLength) - index + 1) : index;
    }

    public int locationOf(Anchor anchor) {
        int location = anchor.location;
        return location < 0 ? capacity() + location : location;
    }

    public boolean hasAnchorsIn(int start, int length) {
        for (Anchor anchor : anchors) {
            int location = locationOf(anchor);
            if (location >= start && location < start + length) {
                return true;
            }
        }
        return false;
    }

    /** Opens room for count groups at the current group. */
    public void adjustGroupLength(int count) {
        if (count <= 0) {
            return;
        }
        moveGroupGapTo(current);
        if (gapLength < count) {
            int oldCapacity = capacity();
            int newCapacity = Math.max(oldCapacity * 2, oldCapacity - gapLength + count);
            int[] grown = new int[newCapacity * 5];
            int tail = oldCapacity - (gapStart + gapLength);
            System.arraycopy(groups, 0, grown, 0, gapStart * 5);
            System.arraycopy(groups, (gapStart + gapLength) * 5, grown, (newCapacity - tail) * 5, tail * 5);
            groups = grown;
            gapLength = newCapacity - gapStart - tail;
        }
        Arrays.fill(groups, gapStart * 5, (gapStart + count) * 5, 0);
        for (Anchor anchor : anchors) {
            if (anchor.location >= gapStart) {
                anchor.location += count;
            }
        }
        gapStart += count;
        gapLength -= count;
        gapEnd = gapStart + gapLength;
        end += count;
    }

    private void moveGroupGapTo(int index) {
        if (gapStart == index) {
            return;
        }
        if (gapLength > 0) {
            if (index < gapStart) {
                System.arraycopy(groups, index * 5, groups, (index + gapLength) * 5, (gapStart - index) * 5);
            } else {
                System.arraycopy(groups, (gapStart + gapLength) * 5, groups, gapStart * 5, (index - gapStart) * 5);
            }
        }
        gapStart = index;
        gapEnd = gapStart + gapLength;
    }

    /** Opens room for count slots at the start of group's data. */
    public void updateNodeSizes(int count, int group) {
        if (count <= 0) {
            return;
        }
        int at = dataIndex(groupIndex(group), groups);
        moveSlotGapTo(at);
        if (slotGapLength < count) {
            int oldSize = slots.length;
            int newSize = Math.max(oldSize * 2, oldSize - slotGapLength + count);
            Object[] grown = new Object[newSize];
            int tail = oldSize - (slotGap + slotGapLength);
            System.arraycopy(slots, 0, grown, 0, slotGap);
            System.arraycopy(slots, slotGap + slotGapLength, grown, newSize - tail, tail);
            slots = grown;
            slotGapLength = newSize - slotGap - tail;
        }
        slotGap += count;
        slotGapLength -= count;
    }

    private void moveSlotGapTo(int index) {
        if (slotGap == index) {
            return;
        }
        if (slotGapLength > 0) {
            if (index < slotGap) {
                System.arraycopy(slots, index, slots, index + slotGapLength, slotGap - index);
            } else {
                System.arraycopy(slots, slotGap + slotGapLength, slots, slotGap, index - slotGap);
            }
        }
        slotGap = index;
    }

    public void restoreCursor(int slot, int slotEnd, int group) {
        this.currentSlot = slot;
        this.end = slotEnd;
        this.current = group;
    }

    /** Shifts the data anchors of the groups from the first group on whose data starts at or after start. */
    public void moveAnchors(int start, int delta, int lastGroup) {
        for (int index = 0; index <= lastGroup && index < capacity() - gapLength; index++) {
            int address = groupIndex(index);
            int data = dataIndex(address, groups);
            if (data >= start) {
                groups[address * 5 + 4] = adjustDataIndex(data + delta, slotGap, slotGapLength, slots.length);
            }
        }
    }

    /** Moves past the current slot. */
    public void advance() {
        currentSlot++;
    }

    /** Writes value into the current slot and moves past it. */
    public void a(Object value) {
        slots[slotIndexOf(currentSlot)] = value;
        currentSlot++;
    }
}
