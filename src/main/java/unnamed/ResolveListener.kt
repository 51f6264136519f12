package unnamed

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Build

/** Resolves one queued LAN service, adds it as a peer, then lets the next queued service resolve. */
internal class ResolveListener(private val transport: LanTransport, private val service: NsdServiceInfo) : NsdManager.ResolveListener {
    override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        transport.onResolveFailed(service)
    }

    override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
        val addresses = if (Build.VERSION.SDK_INT >= 34) serviceInfo.hostAddresses else listOfNotNull(serviceInfo.host)
        transport.addPeer(serviceInfo.serviceName, serviceInfo.attributes, addresses, serviceInfo.port)
        // The name leaves the queue set, so the service is resolved again when it is found again.
        synchronized(transport.lock) {
            transport.resolving = false
            transport.serviceNames.remove(service.serviceName)
        }
        transport.resolveNext()
    }
}
