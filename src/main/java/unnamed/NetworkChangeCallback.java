/*
 * Watches connectivity callbacks and posts a Unit to changeListener whenever a tracked aspect of
 * the network changes. Three ValueHolder keys hold the last state seen: networkRef the network's
 * string, capsRef the network plus its wifi and mobile transport flags, addressesRef the network
 * plus its sorted IPv4 addresses. Each callback builds its key, signals only when a previous key
 * exists and differs, then stores the new key, so the first observation after start or after a
 * loss records without signalling. Capability reports from onAvailable and onCapabilitiesChanged
 * are also handed to WalkieEngine.onNetworkCapabilities.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityManager connectivityManager;
    public final ValueHolder networkRef;
    public final Channel changeListener;
    public final WalkieEngine transportTracker;
    public final ValueHolder capsRef;
    public final ValueHolder addressesRef;

    public NetworkChangeCallback(ConnectivityManager connectivityManager,
                          ValueHolder networkRef,
                          Channel changeListener,
                          WalkieEngine transportTracker,
                          ValueHolder capsRef,
                          ValueHolder addressesRef) {
        this.connectivityManager = connectivityManager;
        this.networkRef = networkRef;
        this.changeListener = changeListener;
        this.transportTracker = transportTracker;
        this.capsRef = capsRef;
        this.addressesRef = addressesRef;
    }

    @Override
    public final void onAvailable(Network network) {
        network.getClass();
        NetworkCapabilities caps = this.connectivityManager.getNetworkCapabilities(network);
        WalkieEngine.onNetworkCapabilities(this.transportTracker, caps);
        String key = network.toString();
        key.getClass();
        Object current = this.networkRef.value;
        // For example, moving from network 100 to network 101 signals once here, while the same
        // network reported twice does not.
        if (current != null && !current.equals(key)) {
            ChannelsKt.trySendBlocking(this.changeListener, Unit.INSTANCE);
        }
        this.networkRef.value = key;
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        network.getClass();
        linkProperties.getClass();

        List<LinkAddress> linkAddresses = linkProperties.getLinkAddresses();
        linkAddresses.getClass();
        ArrayList<InetAddress> addresses = new ArrayList<>(CollectionsHelper.sizeOrDefault(linkAddresses, 10));

        for (LinkAddress linkAddress : linkAddresses) {
            addresses.add(linkAddress.getAddress());
        }

        // Only IPv4 addresses feed the key, so a change limited to IPv6 addresses never signals.
        ArrayList<InetAddress> ipv4Addresses = new ArrayList<>();

        for (InetAddress address : addresses) {
            if (address instanceof Inet4Address) {
                ipv4Addresses.add(address);
            }
        }

        ArrayList<String> hostAddresses = new ArrayList<>();

        for (InetAddress address : ipv4Addresses) {
            String addr = ((Inet4Address) address).getHostAddress();
            if (addr != null) {
                hostAddresses.add(addr);
            }
        }

        // Sorting makes the key independent of the order in which the platform lists the
        // addresses: addresses B and A reported in either order give the same key "network|A,B".
        String joined = CollectionUtils.joinToString(CollectionUtils.sorted(hostAddresses), ",", null, null, null, 62);
        String key = network.toString() + "|" + joined;
        Object current = this.addressesRef.value;
        if (current != null && !current.equals(key)) {
            ChannelsKt.trySendBlocking(this.changeListener, Unit.INSTANCE);
        }
        this.addressesRef.value = key;
        // networkRef follows whichever network last reported, with no change check of its own
        // here, so onLost can match it.
        this.networkRef.value = network.toString();
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        network.getClass();
        capabilities.getClass();

        WalkieEngine.onNetworkCapabilities(this.transportTracker, capabilities);
        // Transport constants 1 and 0 are NetworkCapabilities.TRANSPORT_WIFI and
        // TRANSPORT_CELLULAR; the key changes only when the network or one of these two flags
        // changes, not on other capability updates such as bandwidth.
        boolean wifi = capabilities.hasTransport(1);
        boolean mobile = capabilities.hasTransport(0);
        String key = network + "|" + wifi + "|" + mobile;
        Object current = this.capsRef.value;
        if (current != null && !current.equals(key)) {
            ChannelsKt.trySendBlocking(this.changeListener, Unit.INSTANCE);
        }
        this.capsRef.value = key;
        this.networkRef.value = network.toString();
    }

    @Override
    public final void onLost(Network network) {
        network.getClass();
        MutableStateFlow flow = this.transportTracker.statusFlow;
        Boolean bool = true;
        flow.getClass();
        flow.setValue(bool);
        // Losing a network marks the engine's network constrained (no network). Only losing the
        // tracked network also clears all three keys and signals.
        if (ObjectUtils.areEqual(this.networkRef.value, network.toString())) {
            // With the keys cleared, the next network seen is recorded without a signal, because
            // every comparison needs a previous key; the signal sent here covers that change.
            this.networkRef.value = null;
            this.capsRef.value = null;
            this.addressesRef.value = null;
            ChannelsKt.trySendBlocking(this.changeListener, Unit.INSTANCE);
        }
    }
}
