// Part of the stand-in for the Go libp2p library (wtbridge) under Robolectric: the "DHT" that every
// app instance on this machine shares. It lives in files under ${java.io.tmpdir}/wtalk-libp2p:
// <kind>/<encoded key>/<peerID>, each holding that peer's multiaddr. Kinds: "peers" (one record per
// running node, keyed by its peer ID), "providers" (advertise, keyed by namespace) and "groups"
// (setGroupAdvertisements, keyed by group ID hex).
package com.valleto.golib.wtbridge;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PeerRegistry {
    private PeerRegistry() {}

    static final File ROOT = new File(System.getProperty("java.io.tmpdir"), "wtalk-libp2p");

    private static File dir(String kind, String key) {
        String name = URLEncoder.encode(key, StandardCharsets.UTF_8).replace(".", "%2E").replace("*", "%2A");
        return new File(new File(ROOT, kind), name);
    }

    static void put(String kind, String key, String peerId, String multiaddr) throws IOException {
        File dir = dir(kind, key);
        Files.createDirectories(dir.toPath());
        File entry = new File(dir, peerId);
        File temp = File.createTempFile(peerId, ".tmp", dir);
        Files.writeString(temp.toPath(), multiaddr);
        Files.move(temp.toPath(), entry.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        // Entries of this process go when it exits, even if the node was never stopped.
        entry.deleteOnExit();
    }

    static void remove(String kind, String key, String peerId) {
        new File(dir(kind, key), peerId).delete();
    }

    /** Peer ID to multiaddr of every entry under the key, the most recently written first. */
    static Map<String, String> list(String kind, String key) {
        File[] files = dir(kind, key).listFiles((d, name) -> !name.endsWith(".tmp"));
        Map<String, String> entries = new LinkedHashMap<>();
        if (files == null) {
            return entries;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        for (File file : files) {
            try {
                entries.put(file.getName(), Files.readString(file.toPath()).trim());
            } catch (IOException e) {
                // Removed while reading: that peer is gone.
            }
        }
        return entries;
    }

    /** Peer IDs of the running nodes on this machine. */
    static List<String> peers() {
        List<String> ids = new ArrayList<>();
        File[] dirs = new File(ROOT, "peers").listFiles();
        if (dirs != null) {
            for (File dir : dirs) {
                String[] names = dir.list((d, name) -> !name.endsWith(".tmp"));
                if (names != null) {
                    ids.addAll(Arrays.asList(names));
                }
            }
        }
        return ids;
    }
}
