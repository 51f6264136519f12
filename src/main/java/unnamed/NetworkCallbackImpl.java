package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

/**
 * Follows one LAN service on API 34 and later: every update of its record (addresses, port, TXT)
 * replaces the peer, and a lost service removes it.
 */
public final class NetworkCallbackImpl implements NsdManager.ServiceInfoCallback {
    public final LanTransport transport;
    public final String serviceName;
    public final NsdManager nsdManager;

    public NetworkCallbackImpl(LanTransport transport, String serviceName, NsdManager nsdManager) {
        this.transport = transport;
        this.serviceName = serviceName;
        this.nsdManager = nsdManager;
    }

    @Override
    public void onServiceInfoCallbackRegistrationFailed(int errorCode) {
        transport.serviceCallbacks.remove(serviceName);
    }

    @Override
    public void onServiceUpdated(NsdServiceInfo serviceInfo) {
        transport.addPeer(serviceName, serviceInfo.getAttributes(), serviceInfo.getHostAddresses(), serviceInfo.getPort());
    }

    @Override
    public void onServiceLost() {
        transport.removePeer(serviceName);
    }

    @Override
    public void onServiceInfoCallbackUnregistered() {
        transport.serviceCallbacks.remove(serviceName, this);
    }
}
