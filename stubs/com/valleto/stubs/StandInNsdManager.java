// Stand-in for the device's network service discovery (mDNS/DNS-SD) under Robolectric, listed in
// robolectric.properties. Robolectric's own ShadowNsdManager (extended here) records listeners but
// never reports a service; this one keeps the registered services in a table that every NsdManager
// of this JVM shares, so app instances in one run find each other: discovery reports the services
// of its type (found and lost), resolveService and registerServiceInfoCallback report a service's
// port and TXT attributes at 127.0.0.1, where the services listen. LanTransport takes a loopback
// address only when the system property wtalk.lan.loopback is "true" (a device's mDNS never reports
// one); this class sets it when it loads.
package com.valleto.stubs;

import android.net.nsd.DiscoveryRequest;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNsdManager;

@Implements(NsdManager.class)
public class StandInNsdManager extends ShadowNsdManager {
    static {
        System.setProperty("wtalk.lan.loopback", "true");
    }

    private static final Object LOCK = new Object();
    /** Registered services by name. */
    private static final Map<String, NsdServiceInfo> SERVICES = new LinkedHashMap<>();
    private static final Map<NsdManager.RegistrationListener, String> REGISTRATIONS = new LinkedHashMap<>();
    /** Running discoveries and the service type each looks for. */
    private static final Map<NsdManager.DiscoveryListener, String> DISCOVERIES = new LinkedHashMap<>();
    private static final Map<NsdManager.ServiceInfoCallback, Follower> FOLLOWERS = new LinkedHashMap<>();
    /** Listener callbacks arrive on this thread, one at a time, as NSD's own thread delivers them. */
    private static final ExecutorService CALLBACKS = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "nsd-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    private record Follower(String name, Executor executor) {
    }

    @Implementation(minSdk = 33)
    @Override
    protected void registerService(NsdServiceInfo serviceInfo, int protocolType, Executor executor,
            NsdManager.RegistrationListener listener) {
        super.registerService(serviceInfo, protocolType, executor, listener);
        NsdServiceInfo found = found(serviceInfo);
        NsdServiceInfo full = full(serviceInfo);
        List<NsdManager.DiscoveryListener> discoveries = new ArrayList<>();
        List<Map.Entry<NsdManager.ServiceInfoCallback, Follower>> followers = new ArrayList<>();
        synchronized (LOCK) {
            SERVICES.put(serviceInfo.getServiceName(), full);
            REGISTRATIONS.put(listener, serviceInfo.getServiceName());
            DISCOVERIES.forEach((discovery, type) -> {
                if (sameType(type, serviceInfo.getServiceType())) {
                    discoveries.add(discovery);
                }
            });
            FOLLOWERS.entrySet().stream().filter(e -> e.getValue().name().equals(serviceInfo.getServiceName())).forEach(followers::add);
        }
        for (NsdManager.DiscoveryListener discovery : discoveries) {
            CALLBACKS.execute(() -> discovery.onServiceFound(found));
        }
        for (Map.Entry<NsdManager.ServiceInfoCallback, Follower> follower : followers) {
            follower.getValue().executor().execute(() -> follower.getKey().onServiceUpdated(full));
        }
    }

    @Implementation
    @Override
    protected void unregisterService(NsdManager.RegistrationListener listener) {
        super.unregisterService(listener);
        NsdServiceInfo removed;
        List<NsdManager.DiscoveryListener> discoveries = new ArrayList<>();
        List<Map.Entry<NsdManager.ServiceInfoCallback, Follower>> followers = new ArrayList<>();
        synchronized (LOCK) {
            String name = REGISTRATIONS.remove(listener);
            removed = name != null ? SERVICES.remove(name) : null;
            if (removed != null) {
                DISCOVERIES.forEach((discovery, type) -> {
                    if (sameType(type, removed.getServiceType())) {
                        discoveries.add(discovery);
                    }
                });
                FOLLOWERS.entrySet().stream().filter(e -> e.getValue().name().equals(name)).forEach(followers::add);
            }
        }
        if (removed == null) {
            return;
        }
        NsdServiceInfo lost = found(removed);
        for (NsdManager.DiscoveryListener discovery : discoveries) {
            CALLBACKS.execute(() -> discovery.onServiceLost(lost));
        }
        for (Map.Entry<NsdManager.ServiceInfoCallback, Follower> follower : followers) {
            follower.getValue().executor().execute(() -> follower.getKey().onServiceLost());
        }
    }

    @Implementation(minSdk = 33)
    @Override
    protected void discoverServices(String serviceType, int protocolType, android.net.Network network, Executor executor,
            NsdManager.DiscoveryListener listener) {
        super.discoverServices(serviceType, protocolType, network, executor, listener);
        startDiscovery(serviceType, listener);
    }

    @Implementation(minSdk = 35)
    @Override
    protected void discoverServices(Object discoveryRequest, Executor executor, NsdManager.DiscoveryListener listener) {
        super.discoverServices(discoveryRequest, executor, listener);
        startDiscovery(((DiscoveryRequest) discoveryRequest).getServiceType(), listener);
    }

    private static void startDiscovery(String serviceType, NsdManager.DiscoveryListener listener) {
        List<NsdServiceInfo> found = new ArrayList<>();
        synchronized (LOCK) {
            if (DISCOVERIES.put(listener, serviceType) != null) {
                return;
            }
            for (NsdServiceInfo service : SERVICES.values()) {
                if (sameType(serviceType, service.getServiceType())) {
                    found.add(found(service));
                }
            }
        }
        for (NsdServiceInfo service : found) {
            CALLBACKS.execute(() -> listener.onServiceFound(service));
        }
    }

    @Implementation
    @Override
    protected void stopServiceDiscovery(NsdManager.DiscoveryListener listener) {
        super.stopServiceDiscovery(listener);
        synchronized (LOCK) {
            DISCOVERIES.remove(listener);
        }
    }

    @Implementation
    @Override
    protected void resolveService(NsdServiceInfo serviceInfo, NsdManager.ResolveListener listener) {
        super.resolveService(serviceInfo, listener);
        NsdServiceInfo full;
        synchronized (LOCK) {
            full = SERVICES.get(serviceInfo.getServiceName());
        }
        removeResolveListener(listener);
        if (full != null) {
            CALLBACKS.execute(() -> listener.onServiceResolved(full));
        } else {
            CALLBACKS.execute(() -> listener.onResolveFailed(serviceInfo, NsdManager.FAILURE_INTERNAL_ERROR));
        }
    }

    @Implementation(minSdk = 34)
    @Override
    protected void registerServiceInfoCallback(NsdServiceInfo serviceInfo, Executor executor, Object serviceInfoCallback) {
        super.registerServiceInfoCallback(serviceInfo, executor, serviceInfoCallback);
        NsdManager.ServiceInfoCallback callback = (NsdManager.ServiceInfoCallback) serviceInfoCallback;
        NsdServiceInfo full;
        synchronized (LOCK) {
            FOLLOWERS.put(callback, new Follower(serviceInfo.getServiceName(), executor));
            full = SERVICES.get(serviceInfo.getServiceName());
        }
        if (full != null) {
            executor.execute(() -> callback.onServiceUpdated(full));
        }
    }

    @Implementation(minSdk = 34)
    @Override
    protected void unregisterServiceInfoCallback(Object serviceInfoCallback) {
        super.unregisterServiceInfoCallback(serviceInfoCallback);
        NsdManager.ServiceInfoCallback callback = (NsdManager.ServiceInfoCallback) serviceInfoCallback;
        Follower follower;
        synchronized (LOCK) {
            follower = FOLLOWERS.remove(callback);
        }
        if (follower != null) {
            follower.executor().execute(callback::onServiceInfoCallbackUnregistered);
        }
    }

    /** Forgets every service and listener (between tests). */
    public static void clear() {
        synchronized (LOCK) {
            SERVICES.clear();
            REGISTRATIONS.clear();
            DISCOVERIES.clear();
            FOLLOWERS.clear();
        }
    }

    /** DNS-SD types compare without the trailing dot ("_wtalk._tcp" and "_wtalk._tcp."). */
    private static boolean sameType(String a, String b) {
        return a != null && b != null && strip(a).equalsIgnoreCase(strip(b));
    }

    private static String strip(String type) {
        return type.endsWith(".") ? type.substring(0, type.length() - 1) : type;
    }

    /** What discovery reports: the name and type only. */
    private static NsdServiceInfo found(NsdServiceInfo service) {
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(service.getServiceName());
        info.setServiceType(strip(service.getServiceType()) + ".");
        return info;
    }

    /** What resolving reports: the record at 127.0.0.1 with its port and TXT attributes. */
    private static NsdServiceInfo full(NsdServiceInfo service) {
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(service.getServiceName());
        info.setServiceType(strip(service.getServiceType()));
        info.setPort(service.getPort());
        for (Map.Entry<String, byte[]> attribute : service.getAttributes().entrySet()) {
            byte[] value = attribute.getValue();
            info.setAttribute(attribute.getKey(), value != null ? new String(value, StandardCharsets.UTF_8) : null);
        }
        InetAddress loopback = InetAddress.getLoopbackAddress();
        info.setHostAddresses(List.of(loopback));
        return info;
    }
}
