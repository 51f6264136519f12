// Stand-in for the device's network service discovery (mDNS/DNS-SD) under Robolectric, listed in
// robolectric.properties. Robolectric's own ShadowNsdManager (extended here) records listeners but
// never reports a service; this one keeps the registered services in files under
// ${java.io.tmpdir}/wtalk-nsd (one per service name: its type, port and TXT attributes), which every
// app instance on this machine shares, in this JVM or another, as one LAN: discovery reports the
// services of its type as they come and go (the folder is read every 200 ms), resolveService and
// registerServiceInfoCallback report a service's port and TXT attributes at 127.0.0.1, where the
// services listen. LanTransport takes a loopback address only when the system property
// wtalk.lan.loopback is "true" (a device's mDNS never reports one); this class sets it when it loads.
package com.valleto.stubs;

import android.net.nsd.DiscoveryRequest;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.Executors;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNsdManager;

@Implements(NsdManager.class)
public class StandInNsdManager extends ShadowNsdManager {
    static {
        System.setProperty("wtalk.lan.loopback", "true");
    }

    private static final File ROOT = new File(System.getProperty("java.io.tmpdir"), "wtalk-nsd");
    private static final Object LOCK = new Object();
    private static final Map<NsdManager.RegistrationListener, File> REGISTRATIONS = new LinkedHashMap<>();
    /** Running discoveries, the service type each looks for and the names it has reported. */
    private static final Map<NsdManager.DiscoveryListener, Discovery> DISCOVERIES = new LinkedHashMap<>();
    private static final Map<NsdManager.ServiceInfoCallback, Follower> FOLLOWERS = new LinkedHashMap<>();
    /** Listener callbacks and the folder's reading run on this thread, as NSD's own thread delivers them. */
    private static final ScheduledExecutorService CALLBACKS = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "nsd-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    static {
        CALLBACKS.scheduleWithFixedDelay(StandInNsdManager::scan, 200, 200, TimeUnit.MILLISECONDS);
    }

    private record Discovery(String type, Set<String> reported) {
    }

    /** A service info callback and the record it last reported (null: none). */
    private static final class Follower {
        final String name;
        final Executor executor;
        String reported;

        Follower(String name, Executor executor) {
            this.name = name;
            this.executor = executor;
        }
    }

    @Implementation(minSdk = 33)
    @Override
    protected void registerService(NsdServiceInfo serviceInfo, int protocolType, Executor executor,
            NsdManager.RegistrationListener listener) {
        super.registerService(serviceInfo, protocolType, executor, listener);
        StringBuilder record = new StringBuilder(strip(serviceInfo.getServiceType()) + "\n" + serviceInfo.getPort() + "\n");
        for (Map.Entry<String, byte[]> attribute : serviceInfo.getAttributes().entrySet()) {
            byte[] value = attribute.getValue();
            record.append(attribute.getKey()).append(value != null ? "=" + Base64.getEncoder().encodeToString(value) : "").append("\n");
        }
        File file = new File(ROOT, URLEncoder.encode(serviceInfo.getServiceName(), StandardCharsets.UTF_8).replace("*", "%2A"));
        try {
            Files.createDirectories(ROOT.toPath());
            File temp = File.createTempFile("service", ".tmp", ROOT);
            Files.writeString(temp.toPath(), record);
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // A service of this process goes when it exits, even if it was never unregistered.
        file.deleteOnExit();
        synchronized (LOCK) {
            REGISTRATIONS.put(listener, file);
        }
        CALLBACKS.execute(StandInNsdManager::scan);
    }

    @Implementation
    @Override
    protected void unregisterService(NsdManager.RegistrationListener listener) {
        super.unregisterService(listener);
        synchronized (LOCK) {
            File file = REGISTRATIONS.remove(listener);
            if (file != null) {
                file.delete();
            }
        }
        CALLBACKS.execute(StandInNsdManager::scan);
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
        synchronized (LOCK) {
            DISCOVERIES.putIfAbsent(listener, new Discovery(serviceType, new HashSet<>()));
        }
        CALLBACKS.execute(StandInNsdManager::scan);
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
        NsdServiceInfo full = full(serviceInfo.getServiceName(), services().get(serviceInfo.getServiceName()));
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
        synchronized (LOCK) {
            FOLLOWERS.put((NsdManager.ServiceInfoCallback) serviceInfoCallback, new Follower(serviceInfo.getServiceName(), executor));
        }
        CALLBACKS.execute(StandInNsdManager::scan);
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
            follower.executor.execute(callback::onServiceInfoCallbackUnregistered);
        }
    }

    /** Reads the folder (every 200 ms, and at once after a change in this JVM) and tells what came, changed and went. */
    private static void scan() {
        Map<String, String> services = services();
        synchronized (LOCK) {
            DISCOVERIES.forEach((listener, discovery) -> {
                services.forEach((name, record) -> {
                    if (sameType(discovery.type(), record.split("\n")[0]) && discovery.reported().add(name)) {
                        NsdServiceInfo found = found(name, record);
                        CALLBACKS.execute(() -> listener.onServiceFound(found));
                    }
                });
                discovery.reported().removeIf(name -> {
                    if (services.containsKey(name)) {
                        return false;
                    }
                    NsdServiceInfo lost = new NsdServiceInfo();
                    lost.setServiceName(name);
                    lost.setServiceType(strip(discovery.type()) + ".");
                    CALLBACKS.execute(() -> listener.onServiceLost(lost));
                    return true;
                });
            });
            FOLLOWERS.forEach((callback, follower) -> {
                String record = services.get(follower.name);
                if (!Objects.equals(record, follower.reported)) {
                    follower.reported = record;
                    NsdServiceInfo full = full(follower.name, record);
                    follower.executor.execute(() -> {
                        if (full != null) {
                            callback.onServiceUpdated(full);
                        } else {
                            callback.onServiceLost();
                        }
                    });
                }
            });
        }
    }

    /** Service name to its record ("type\nport\nkey=base64 value..."), for every file of the folder. */
    private static Map<String, String> services() {
        Map<String, String> services = new LinkedHashMap<>();
        File[] files = ROOT.listFiles((dir, name) -> !name.endsWith(".tmp"));
        for (File file : files != null ? files : new File[0]) {
            try {
                services.put(URLDecoder.decode(file.getName(), StandardCharsets.UTF_8), Files.readString(file.toPath()));
            } catch (IOException e) {
                // Removed while reading: that service is gone.
            }
        }
        return services;
    }

    /** DNS-SD types compare without the trailing dot ("_wtalk._tcp" and "_wtalk._tcp."). */
    private static boolean sameType(String a, String b) {
        return a != null && b != null && strip(a).equalsIgnoreCase(strip(b));
    }

    private static String strip(String type) {
        return type.endsWith(".") ? type.substring(0, type.length() - 1) : type;
    }

    /** What discovery reports: the name and type only. */
    private static NsdServiceInfo found(String name, String record) {
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(name);
        info.setServiceType(record.split("\n")[0] + ".");
        return info;
    }

    /** What resolving reports: the record at 127.0.0.1 with its port and TXT attributes (null: no such service). */
    private static NsdServiceInfo full(String name, String record) {
        if (record == null) {
            return null;
        }
        String[] lines = record.split("\n");
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(name);
        info.setServiceType(lines[0]);
        info.setPort(Integer.parseInt(lines[1]));
        for (int i = 2; i < lines.length; i++) {
            String[] attribute = lines[i].split("=", 2);
            info.setAttribute(attribute[0], attribute.length > 1
                    ? new String(Base64.getDecoder().decode(attribute[1]), StandardCharsets.UTF_8) : null);
        }
        info.setHostAddresses(List.of(InetAddress.getLoopbackAddress()));
        return info;
    }
}
