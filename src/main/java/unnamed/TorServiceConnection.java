/*
 * Binding callback for the Tor service. On connect, it publishes the TorService taken from a
 * TorService.LocalBinder into the shared flow. On disconnect, it resets the transport's connection
 * state and then publishes null.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.torproject.jni.TorService;

public final class TorServiceConnection implements ServiceConnection {
    public final MutableStateFlow serviceFlow;
    public final TorTransport torManager;

    public TorServiceConnection(MutableStateFlow serviceFlow, TorTransport torTransport) {
        this.serviceFlow = serviceFlow;
        this.torManager = torTransport;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // A binder of another type, or one that yields no service, leaves the flow untouched.
        TorService.LocalBinder binder = service instanceof TorService.LocalBinder ?
                (TorService.LocalBinder) service : null;
        TorService tor = binder != null ? binder.getService() : null;
        if (tor != null) {
            serviceFlow.setValue(tor);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // The ready flag, peer collections and extra hosts are cleared, and the status is set back
        // to STARTING, before the flow is set to null. Anything reacting to the null then finds
        // the transport already reset.
        torManager.ready = false;
        torManager.torService = null;
        torManager.connectedPeers.clear();
        torManager.relayPeers.clear();
        torManager.extraHostOne = null;
        torManager.extraHostTwo = null;
        torManager.statusState.setValue(ConnectionState2.STARTING);
        serviceFlow.setValue(null);
    }
}
