package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Collection helpers of Kotlin's CollectionsKt.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static List append(Collection list, Object element) {
        return CollectionsKt.plus(list, element);
    }

    public static ArrayList plus(Collection list, Object element) {
        return (ArrayList) CollectionsKt.plus(list, element);
    }

    public static ArrayList plusElement(Collection list, Object element) {
        return (ArrayList) CollectionsKt.plus(list, element);
    }

    public static ArrayList minusElement(Iterable list, Object element) {
        return (ArrayList) CollectionsKt.minus(list, element);
    }

    public static List concat(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static <T> List<T> copyOf(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static int indexOf(Iterable items, Object element) {
        return CollectionsKt.indexOf(items, element);
    }

    /**
     * joinToString with the default mask of its $default form: bit 1 prefix, bit 2 postfix, bit 5
     * transform.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }

    /** The first count items (join requests keep the oldest ones). */
    public static List limitItems(int count, List list) {
        return CollectionsKt.take(list, count);
    }

    /** The last count items (rejected records keep the newest ones). */
    public static List limitRecords(int count, List list) {
        return CollectionsKt.takeLast(list, count);
    }

    public static List sorted(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    public static List take(int count, Iterable items) {
        return CollectionsKt.take(items, count);
    }

    public static List takeLast(int count, List list) {
        return CollectionsKt.takeLast(list, count);
    }

    /** A new ArrayList of the items (Kotlin's toMutableList). */
    public static List toList(Iterable items) {
        return CollectionsKt.toMutableList(items);
    }

    public static List toListCopy(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Set toMutableSet(Iterable items) {
        return CollectionsKt.toMutableSet(items);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /**
     * The group's channels as the talk screen lists them, each with the members in it: the user in
     * the channel the group's local state has active (with the user's presence and own mute), every other member
     * in the channel the engine last saw them in (networkStates, by member hash) and online while one
     * of the online peers has their key. A channel without a name is called defaultChannel; channel 0
     * (the default one) is always listed first.
     */
    public static List buildMembers(MemberListItem item, byte[] ownKey, ConnectionState presence, List onlinePeers, Map latencies,
            Map networkStates, String defaultChannel) {
        GroupState group = item.group;
        ArrayList<MemberEntry> entries = new ArrayList<>();
        for (GroupMember member : group.members) {
            boolean self = ownKey != null && java.util.Arrays.equals(member.hash, ownKey);
            Integer channelId;
            ConnectionState connection;
            if (self) {
                channelId = item.activeChannelId();
                connection = presence;
            } else {
                Object seen = networkStates.get(ByteArrays.joinToString(member.hash, new tn0((byte) 18)));
                channelId = seen instanceof Integer ? (Integer) seen : null;
                connection = null;
                for (Object peer : onlinePeers) {
                    if (peer instanceof SessionPeer && java.util.Arrays.equals(((SessionPeer) peer).key, member.hash)) {
                        connection = ConnectionState.ONLINE;
                        break;
                    }
                }
            }
            Object latency = latencies.get(ByteArrays.encode(member.hash, new ByteFormatter((byte) 6)));
            entries.add(new MemberEntry(member, self, channelId, self && item.local.muted, connection,
                    latency instanceof Long ? (Long) latency : null));
        }
        ArrayList<GroupChannel> channels = new ArrayList<>(group.channels);
        boolean hasDefault = false;
        for (GroupChannel channel : channels) {
            hasDefault |= channel.id == 0;
        }
        if (!hasDefault) {
            channels.add(0, new GroupChannel(0, defaultChannel, null));
        }
        ArrayList result = new ArrayList();
        for (GroupChannel channel : channels) {
            ArrayList<MemberEntry> inChannel = new ArrayList<>();
            for (MemberEntry entry : entries) {
                if (entry.channelId != null && entry.channelId == channel.id) {
                    inChannel.add(entry);
                }
            }
            result.add(new ChannelInfo(channel.id, channel.name != null ? channel.name : defaultChannel, inChannel));
        }
        return result;
    }
}
