/*
 * A single Comparator whose kind picks one of fifteen unrelated orderings. They cover focus nodes
 * by tree position, bounds by their edges, nodes by order with a hash tie-break, priorities,
 * strings, file names, address families, animated values, Size objects by area, and groups by the
 * best rank among their items. Five orderings have shared instances as static fields, and the rest
 * are built with their kind. Each case casts both arguments to the type it expects, so any other
 * type throws ClassCastException. The only state is kind, so one instance can be shared.
 */
package unnamed;

import android.util.Size;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class Sorter implements Comparator {
    public static final Sorter FOCUS_ORDER = new Sorter((byte) 0);
    public static final Sorter TOP_LEFT_ORDER = new Sorter((byte) 1);
    public static final Sorter HASH_ORDER = new Sorter((byte) 2);
    public static final Sorter BOTTOM_FIRST_ORDER = new Sorter((byte) 3);
    public static final Sorter ROW_ORDER = new Sorter((byte) 4);
    /**
     * Picks the case in compare; any value above 13 falls to the default case.
     */
    public final byte kind;

    public Sorter(byte b) {
        this.kind = b;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ModifierNodeState focusNode = (ModifierNodeState) obj;
                ModifierNodeState focusNode2 = (ModifierNodeState) obj2;
                // Attached nodes sort before detached ones; two detached nodes compare equal, and
                // so do two nodes with the same coordinator.
                if (NodeChecks.isAttached(focusNode) && NodeChecks.isAttached(focusNode2)) {
                    Controller nodeCoordinator = ComposeUtils.getNodeCoordinator(focusNode);
                    Controller nodeCoordinator2 = ComposeUtils.getNodeCoordinator(focusNode2);
                    if (!ObjectUtils.equal(nodeCoordinator, nodeCoordinator2)) {
                        // ancestor chains, root first
                        Object[] controllerArr = new Controller[16];
                        int i = 0;
                        while (nodeCoordinator != null) {
                            if (controllerArr.length < i + 1) {
                                int length = controllerArr.length;
                                // Grows to at least double; each step shifts the whole chain right
                                // by one so the newest parent lands at index 0.
                                Object[] grown = new Object[Math.max(i + 1, length << 1)];
                                System.arraycopy(controllerArr, 0, grown, 0, length);
                                controllerArr = grown;
                            }
                            if (i != 0) {
                                System.arraycopy(controllerArr, 0, controllerArr, 1, i);
                            }
                            controllerArr[0] = nodeCoordinator;
                            nodeCoordinator = nodeCoordinator.getParent();
                            i++;
                        }
                        Object[] controllerArr2 = new Controller[16];
                        int i2 = 0;
                        while (nodeCoordinator2 != null) {
                            if (controllerArr2.length < i2 + 1) {
                                int length = controllerArr2.length;
                                Object[] grown = new Object[Math.max(i2 + 1, length << 1)];
                                System.arraycopy(controllerArr2, 0, grown, 0, length);
                                controllerArr2 = grown;
                            }
                            if (i2 != 0) {
                                System.arraycopy(controllerArr2, 0, controllerArr2, 1, i2);
                            }
                            controllerArr2[0] = nodeCoordinator2;
                            nodeCoordinator2 = nodeCoordinator2.getParent();
                            i2++;
                        }
                        // Walks both chains from the root down to the shorter chain's length; the
                        // first pair that differs, after all earlier pairs matched, is ordered by
                        // child index. Example: [R, X, Y] against [R, X, Z] differs at index 2 and
                        // compares Y's child index with Z's.
                        int iMin = Math.min(i - 1, i2 - 1);
                        if (iMin >= 0) {
                            int i3 = 0;
                            while (true) {
                                if (!ObjectUtils.equal(controllerArr[i3], controllerArr2[i3])) {
                                    return ObjectUtils.compareInts(((Controller) controllerArr[i3]).getChildIndex(), ((Controller) controllerArr2[i3]).getChildIndex());
                                }
                                if (i3 == iMin) {
                                    break;
                                }
                                i3++;
                            }
                        }
                        // Reached when no pair differs, meaning one chain is a prefix of the
                        // other, such as [R, X] against [R, X, Z].
                        CoroutineIntrinsics.fail("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else {
                    if (NodeChecks.isAttached(focusNode)) {
                        return -1;
                    }
                    if (NodeChecks.isAttached(focusNode2)) {
                        return 1;
                    }
                }
                return 0;
            }
            case 1: {
                BoundsProvider a = (BoundsProvider) obj;
                BoundsProvider b = (BoundsProvider) obj2;
                Bounds boundsA = a.getBounds();
                Bounds boundsB = b.getBounds();
                // Orders by left edge, then top, bottom and right, all ascending; Float.compare
                // puts NaN after every other value.
                int iCompare = Float.compare(boundsA.left, boundsB.left);
                if (iCompare == 0) {
                    iCompare = Float.compare(boundsA.top, boundsB.top);
                    if (iCompare == 0) {
                        iCompare = Float.compare(boundsA.bottom, boundsB.bottom);
                        if (iCompare == 0) {
                            return Float.compare(boundsA.right, boundsB.right);
                        }
                    }
                }
                return iCompare;
            }
            case 2: {
                Controller node1 = (Controller) obj;
                Controller node2 = (Controller) obj2;
                // Higher order sorts first, and equal orders fall back to ascending hashCode, so
                // two nodes compare equal only when both values match.
                int iCompareInts = ObjectUtils.compareInts(node2.order, node1.order);
                return iCompareInts == 0 ? ObjectUtils.compareInts(node1.hashCode(), node2.hashCode()) : iCompareInts;
            }
            case 3: {
                BoundsProvider a2 = (BoundsProvider) obj;
                BoundsProvider b2 = (BoundsProvider) obj2;
                Bounds boundsA2 = a2.getBounds();
                Bounds boundsB2 = b2.getBounds();
                // Mirrors kind 1 on the horizontal axis: right edge descending first, then top and
                // bottom ascending, and left descending last.
                int iCompare2 = Float.compare(boundsB2.right, boundsA2.right);
                if (iCompare2 == 0) {
                    iCompare2 = Float.compare(boundsA2.top, boundsB2.top);
                    if (iCompare2 == 0) {
                        iCompare2 = Float.compare(boundsA2.bottom, boundsB2.bottom);
                        if (iCompare2 == 0) {
                            return Float.compare(boundsB2.left, boundsA2.left);
                        }
                    }
                }
                return iCompare2;
            }
            case 4: {
                ValuePair first = (ValuePair) obj;
                ValuePair second = (ValuePair) obj2;
                // Orders pairs by the top of their Bounds value, then by its bottom.
                int iCompare3 = Float.compare(((Bounds) first.value).top, ((Bounds) second.value).top);
                return iCompare3 == 0 ? Float.compare(((Bounds) first.value).bottom, ((Bounds) second.value).bottom) : iCompare3;
            }
            case 5:
                // Kinds 5 and 6 both order by ascending priority.
                return Integer.valueOf(((Prioritized) obj).priority).compareTo(Integer.valueOf(((Prioritized) obj2).priority));
            case 6:
                return Integer.valueOf(((Prioritized) obj).priority).compareTo(Integer.valueOf(((Prioritized) obj2).priority));
            case 7:
                return CoroutineBuilders.compareStrings((String) ((ValuePair) obj).value, (String) ((ValuePair) obj2).value);
            case 8: {
                Controller node12 = (Controller) obj;
                Controller node22 = (Controller) obj2;
                // Same hash tie-break as kind 2, but lower order sorts first.
                int iCompareInts3 = ObjectUtils.compareInts(node12.order, node22.order);
                return iCompareInts3 == 0 ? ObjectUtils.compareInts(node12.hashCode(), node22.hashCode()) : iCompareInts3;
            }
            case 9:
                // Files are ordered by name alone, so files in different folders with the same
                // name compare equal.
                return CoroutineBuilders.compareStrings(((File) obj).getName(), ((File) obj2).getName());
            case 10:
                // The arguments are swapped so IPv4 addresses sort before the rest: an IPv4 obj
                // against a non-IPv4 obj2 gives false.compareTo(true), which is -1.
                return Boolean.valueOf(((InetAddress) obj2) instanceof Inet4Address).compareTo(Boolean.valueOf(((InetAddress) obj) instanceof Inet4Address));
            case 11:
                // Orders by each source's value as read at comparison time, ascending.
                return Float.valueOf(((AnimatedValue) obj).source.getValue()).compareTo(Float.valueOf(((AnimatedValue) obj2).source.getValue()));
            case 12: {
                Size size = (Size) obj;
                // The area is computed in long so that, for example, 50000 × 50000 = 2,500,000,000
                // does not overflow int.
                Long jValueOf = Long.valueOf((long) size.getWidth() * size.getHeight());
                Size size2 = (Size) obj2;
                return jValueOf.compareTo(Long.valueOf((long) size2.getWidth() * size2.getHeight()));
            }
            case 13: {
                // groups are ordered by the highest type rank among their items
                Iterator iterator = ((SortableGroup) obj).items.iterator();
                // A type missing from TYPE_ORDER gets index -1 and so never raises a group's rank
                // above a listed type; items at indices 2 and 5 give a rank of 5.
                if (iterator.hasNext()) {
                    List typeOrder = SortTables.TYPE_ORDER;
                    Integer rank = typeOrder.indexOf(((SortableItem) iterator.next()).type);
                    while (iterator.hasNext()) {
                        Integer nextRank = SortTables.TYPE_ORDER.indexOf(((SortableItem) iterator.next()).type);
                        if (rank.compareTo(nextRank) < 0) {
                            rank = nextRank;
                        }
                    }
                    Iterator iterator2 = ((SortableGroup) obj2).items.iterator();
                    if (iterator2.hasNext()) {
                        Integer rank2 = SortTables.TYPE_ORDER.indexOf(((SortableItem) iterator2.next()).type);
                        while (iterator2.hasNext()) {
                            Integer nextRank2 = SortTables.TYPE_ORDER.indexOf(((SortableItem) iterator2.next()).type);
                            if (rank2.compareTo(nextRank2) < 0) {
                                rank2 = nextRank2;
                            }
                        }
                        return rank.compareTo(rank2);
                    }
                }
                // If either group has no items, the comparison ends in throwNoSuchElement.
                CoroutineIntrinsics.throwNoSuchElement();
                return 0;
            }
            default: {
                // groups are ordered by the highest code rank among their items
                Iterator iterator = ((SortableGroup) obj).items.iterator();
                if (iterator.hasNext()) {
                    // Each code is wrapped in a CodeKey and looked up in CODE_ORDER; a key equal
                    // to no entry gets -1, the lowest rank.
                    Integer rank = SortTables.CODE_ORDER.indexOf(new CodeKey(((SortableItem) iterator.next()).code));
                    while (iterator.hasNext()) {
                        Integer nextRank = SortTables.CODE_ORDER.indexOf(new CodeKey(((SortableItem) iterator.next()).code));
                        if (rank.compareTo(nextRank) < 0) {
                            rank = nextRank;
                        }
                    }
                    Iterator iterator2 = ((SortableGroup) obj2).items.iterator();
                    if (iterator2.hasNext()) {
                        Integer rank2 = SortTables.CODE_ORDER.indexOf(new CodeKey(((SortableItem) iterator2.next()).code));
                        while (iterator2.hasNext()) {
                            Integer nextRank2 = SortTables.CODE_ORDER.indexOf(new CodeKey(((SortableItem) iterator2.next()).code));
                            if (rank2.compareTo(nextRank2) < 0) {
                                rank2 = nextRank2;
                            }
                        }
                        return rank.compareTo(rank2);
                    }
                }
                CoroutineIntrinsics.throwNoSuchElement();
                return 0;
            }
        }
    }
}
