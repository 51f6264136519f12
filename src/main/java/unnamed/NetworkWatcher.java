/*
 * Listens to ConnectivityManager callbacks and sends Unit into a channel when the tracked network
 * changes. State lives in shared holders: state keeps the current network's string form, and
 * target is either a second ValueHolder (kind 0) or a FlagState (kind 1). Kind 0 also watches link
 * properties and keys the network by its sorted IPv4 addresses. Kind 1 ignores link changes and
 * uses the flag so that the first network seen after a loss always signals. Each callback reads
 * and writes these holders directly, so the holders' contents depend on the order in which the
 * platform delivers the callbacks.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.Channel;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;

import java.io.Serializable;
import java.net.Inet4Address;
import java.util.ArrayList;
import kotlin.Unit;

public final class NetworkWatcher extends ConnectivityManager.NetworkCallback {
    public final Channel listener;
    public final ValueHolder state;
    public final Serializable target;
    /**
     * 0 for the (ValueHolder, Channel, ValueHolder) constructor and 1 for the (FlagState,
     * ValueHolder, Channel) one; every callback switches on it.
     */
    public final byte kind;

    public NetworkWatcher(ValueHolder valueHolder, Channel channel, ValueHolder valueHolder2) {
        this.kind = 0;
        this.state = valueHolder;
        this.listener = channel;
        this.target = valueHolder2;
    }

    @Override
    public final void onAvailable(Network network) {
        ValueHolder valueHolder = this.state;
        String hostAddress = network.toString();
        // Forces a NullPointerException here if toString returned null.
        hostAddress.getClass();
        byte kind = this.kind;
        Channel listener = this.listener;
        switch (kind) {
            case 0:
                Object obj = valueHolder.value;
                // Signals only when a different network replaces a known one. The first network
                // seen (stored value null), or the same one again, is just recorded. Example:
                // stored "100" and new "101" sends Unit; stored null and new "101" sends nothing.
                if (obj != null && !obj.equals(hostAddress)) {
                    ChannelsKt.trySendBlocking(listener, Unit.INSTANCE);
                }
                valueHolder.value = hostAddress;
                return;
            default:
                FlagState flagState = (FlagState) this.target;
                // With the flag clear this behaves like kind 0. With the flag set by onLost, the
                // next available network signals even if it is the same network, and the flag is
                // cleared.
                if (!flagState.value) {
                    Object obj2 = valueHolder.value;
                    if (obj2 != null && !obj2.equals(hostAddress)) {
                        flagState.value = false;
                        ChannelsKt.trySendBlocking(listener, Unit.INSTANCE);
                    }
                } else {
                    flagState.value = false;
                    ChannelsKt.trySendBlocking(listener, Unit.INSTANCE);
                }
                valueHolder.value = hostAddress;
                return;
        }
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties properties) {
        switch (this.kind) {
            case 0:
                // Keys the link by network id plus its IPv4 addresses; a changed key is reported.
                ValueHolder linkState = (ValueHolder) this.target;
                // Collects each link address's InetAddress, keeps only the IPv4 ones, and converts
                // them to host strings, dropping any null string.
                Iterable<LinkAddress> linkAddresses = properties.getLinkAddresses();
                ArrayList<Object> addresses = new ArrayList<>(CollectionUtils2.capacityFor(linkAddresses, 10));
                for (LinkAddress address : linkAddresses) {
                    addresses.add(address.getAddress());
                }
                ArrayList<Inet4Address> ipv4Addresses = new ArrayList<>();
                for (Object address : addresses) {
                    if (address instanceof Inet4Address) {
                        ipv4Addresses.add((Inet4Address) address);
                    }
                }
                ArrayList<String> hostAddresses = new ArrayList<>();
                for (Inet4Address address : ipv4Addresses) {
                    String hostAddress = address.getHostAddress();
                    if (hostAddress != null) {
                        hostAddresses.add(hostAddress);
                    }
                }
                String joined = CollectionUtils.joinToString(CollectionUtils.sorted(hostAddresses), ",", null, null, null, 62);
                String key = network + "|" + joined;
                Object previous = linkState.value;
                // Same rule as onAvailable: the first key recorded does not signal, and a changed
                // key does.
                if (previous != null && !previous.equals(key)) {
                    ChannelsKt.trySendBlocking(this.listener, Unit.INSTANCE);
                }
                linkState.value = key;
                // Also records the network in state, so a later onLost for it matches.
                this.state.value = network.toString();
                return;
            default:
                // Kind 1 leaves link changes to the platform default.
                super.onLinkPropertiesChanged(network, properties);
                return;
        }
    }

    @Override
    public final void onLost(Network network) {
        ValueHolder valueHolder = this.state;
        String hostAddress = network.toString();
        hostAddress.getClass();
        byte b = this.kind;
        Serializable serializable = this.target;
        switch (b) {
            case 0:
                // Only the loss of the network currently recorded matters; losses of other
                // networks are ignored.
                if (ObjectUtils.equals(valueHolder.value, hostAddress)) {
                    // Kind 0 clears both the network and the link key, so the next network and key
                    // are treated as first seen and do not signal on comparison. The loss itself
                    // signals at once.
                    valueHolder.value = null;
                    ((ValueHolder) serializable).value = null;
                    ChannelsKt.trySendBlocking(this.listener, Unit.INSTANCE);
                    return;
                }
                return;
            default:
                if (ObjectUtils.equals(valueHolder.value, hostAddress)) {
                    valueHolder.value = null;
                    ((FlagState) serializable).value = true;
                    return;
                }
                return;
        }
    }

    /**
     * Kind 1 constructor: target holds the flag instead of a second ValueHolder.
     */
    public NetworkWatcher(FlagState flagState, ValueHolder valueHolder, Channel channel) {
        this.kind = 1;
        this.target = flagState;
        this.state = valueHolder;
        this.listener = channel;
    }
}
