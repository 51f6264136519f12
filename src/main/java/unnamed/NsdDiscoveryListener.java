/*
 * Discovery listener for one NSD scan of LanTransport, identified by scanId. Found services of
 * type _wtalk._tcp, except the one whose name equals the local service name, are handed to
 * LanTransport: on API 34 and later through a per-name service info callback, earlier through a
 * locked queue drained by resolveNext. Lost services are removed by name, a successful start
 * resets retryAttempt, and a failed start launches a DiscoveryJob in the transport's scope.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import kotlinx.coroutines.CoroutineScope;

//服务发现回调
public final class NsdDiscoveryListener implements NsdManager.DiscoveryListener {
    public final LanTransport service;
    public final NsdManager nsdManager;
    public final int scanId;

    public NsdDiscoveryListener(LanTransport service, NsdManager nsdManager, int scanId) {
        this.service = service;
        this.nsdManager = nsdManager;
        this.scanId = scanId;
    }
    @Override
    public final void onStartDiscoveryFailed(String serviceType, int errorCode) {
        serviceType.getClass();
        Log.w("LanTransport", "discovery failed: " + errorCode);
        LanTransport t = this.service;
        CoroutineScope scope = t.scope;
        if (scope == null) {
            return;
        }
        // When the transport has no scope, no job is launched and the failure handling ends here.
        CoroutineBuilders.launch(scope, null, null, new DiscoveryJob(t, scope, nsdManager, scanId, null), 3);
    }

    @Override
    public final void onDiscoveryStarted(String serviceType) {
        serviceType.getClass();
        service.retryAttempt = 0;
    }

    @Override
    public final void onServiceFound(NsdServiceInfo serviceInfo) {
        serviceInfo.getClass();
        String serviceType = serviceInfo.getServiceType();
        serviceType.getClass();
        if (!StringUtils.matchesType(serviceType, false, "_wtalk._tcp")) {
            return;
        }
        if (ObjectUtils.areEqual(serviceInfo.getServiceName(), service.localServiceName)) {
            return;
        }
        LanTransport t = this.service;
        if (Build.VERSION.SDK_INT >= 34) {
            ConcurrentHashMap callbacks = t.serviceCallbacks;
            NsdManager nm = t.nsdManager;
            if (nm == null) {
                return;
            }
            ExecutorService executor = t.executor;
            if (executor == null) {
                return;
            }
            String key = serviceInfo.getServiceName();
            // The callbacks map doubles as the duplicate check: a name already registered is
            // skipped, and a name whose registration throws is removed again so a later sighting
            // can retry.
            if (callbacks.containsKey(key)) {
                return;
            }
            NetworkCallbackImpl cb = new NetworkCallbackImpl(t, key, nm);
            callbacks.put(key, cb);
            try {
                nm.registerServiceInfoCallback(serviceInfo, executor, cb);
            } catch (RuntimeException e) {
                callbacks.remove(key);
            }
            return;
        }
        synchronized (t.lock) {
            // The name set keeps a service from being queued twice; resolveNext still runs outside
            // the lock on every sighting, duplicates included.
            if (t.serviceNames.add(serviceInfo.getServiceName())) {
                t.pendingServices.addLast(serviceInfo);
            }
        }
        t.resolveNext();
    }

    @Override
    public final void onDiscoveryStopped(String serviceType) {
        serviceType.getClass();
    }

    @Override
    public final void onStopDiscoveryFailed(String serviceType, int errorCode) {
        serviceType.getClass();
    }

    @Override
    public final void onServiceLost(NsdServiceInfo serviceInfo) {
        serviceInfo.getClass();
        String key = serviceInfo.getServiceName();
        key.getClass();
        service.removePeer(key);
    }

}
