// Part of the stand-in for the Go libp2p library (wtbridge) under Robolectric: the Go-side node
// behind a Node proxy. Its identity is the libp2p Ed25519 peer ID of its private key; it listens on
// a TCP server socket on 127.0.0.1 (multiaddr /ip4/127.0.0.1/tcp/PORT/p2p/<peerID>), and a stream
// is one TCP connection that starts with a hello line from each side ("<protocol> <peerID>
// <multiaddr>"). Discovery goes through PeerRegistry, shared by every app instance on this machine.
// Lookups answer comma-separated peer IDs ("" when none), the address book comma-separated
// multiaddrs.
package com.valleto.golib.wtbridge;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.NamedParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

final class GoNode {
    private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();
    private static final int HANDSHAKE_MS = 10_000;
    private static final long POLL_MS = 250;
    private static final String BASE58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";

    final String peerId;
    private final int listenPort;
    private final LinkedBlockingQueue<GoStream> incoming = new LinkedBlockingQueue<>();
    private final Set<GoStream> streams = ConcurrentHashMap.newKeySet();
    private final Map<String, Set<String>> addressBook = new HashMap<>();
    private final Set<String> namespaces = new LinkedHashSet<>();
    private final Set<String> groups = new LinkedHashSet<>();
    private ServerSocket server;
    private String multiaddr;
    // Kept for the Go API: on loopback every connection is direct, none goes through a relay.
    private boolean allowRelay;

    GoNode(String privKeyB64, String listenAddr) throws GeneralSecurityException {
        peerId = peerId(publicKey(privKeyB64));
        // Only the TCP port of listenAddr is used, and the socket binds loopback whatever host it
        // names, whereas libp2p listens on the address given; a missing or unreadable port gives
        // -1, which is raised to 0, so the system picks a free port.
        int port = listenAddr == null ? -1 : tcpPort(listenAddr);
        listenPort = Math.max(port, 0);
    }

    synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        ServerSocket listening = new ServerSocket(listenPort, 50, LOOPBACK);
        server = listening;
        multiaddr = "/ip4/127.0.0.1/tcp/" + listening.getLocalPort() + "/p2p/" + peerId;
        PeerRegistry.put("peers", peerId, peerId, multiaddr);
        for (String namespace : namespaces) {
            PeerRegistry.put("providers", namespace, peerId, multiaddr);
        }
        for (String group : groups) {
            PeerRegistry.put("groups", group, peerId, multiaddr);
        }
        Thread thread = new Thread(() -> acceptLoop(listening), "libp2p-listen-" + listening.getLocalPort());
        thread.setDaemon(true);
        thread.start();
    }

    void stop() {
        synchronized (this) {
            if (server == null) {
                return;
            }
            try {
                server.close();
            } catch (IOException ignored) {
            }
            server = null;
            PeerRegistry.remove("peers", peerId, peerId);
            for (String namespace : namespaces) {
                PeerRegistry.remove("providers", namespace, peerId);
            }
            for (String group : groups) {
                PeerRegistry.remove("groups", group, peerId);
            }
        }
        List<GoStream> open = new ArrayList<>(streams);
        incoming.drainTo(open);
        for (GoStream stream : open) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    private synchronized void checkRunning() throws IOException {
        if (server == null) {
            throw new IOException("node is not running");
        }
    }

    private void acceptLoop(ServerSocket listening) {
        while (true) {
            Socket socket;
            try {
                socket = listening.accept();
            } catch (IOException e) {
                return;
            }
            Thread thread = new Thread(() -> admit(socket), "libp2p-handshake");
            thread.setDaemon(true);
            thread.start();
        }
    }

    private void admit(Socket socket) {
        try {
            socket.setSoTimeout(HANDSHAKE_MS);
            // The hello line takes the place of libp2p's protocol negotiation and security
            // handshake: the remote's peer ID is taken as written in the line, where libp2p has
            // the remote prove it with its key.
            String[] hello = readHello(socket);
            writeHello(socket);
            socket.setSoTimeout(0);
            learn(hello[1], hello[2]);
            GoStream stream = new GoStream(this, socket, hello[1]);
            streams.add(stream);
            incoming.add(stream);
        } catch (IOException e) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The next incoming stream, or null when none arrives within timeoutMs. */
    GoStream accept(long timeoutMs) throws IOException, InterruptedException {
        checkRunning();
        return incoming.poll(Math.max(timeoutMs, 0), TimeUnit.MILLISECONDS);
    }

    /** target is a multiaddr (/ip4/HOST/tcp/PORT[/p2p/ID], or /p2p/ID) or a bare peer ID. */
    GoStream connect(String target, long timeoutMs) throws IOException {
        checkRunning();
        boolean isAddr = target.startsWith("/");
        String peer = isAddr ? component(target, "p2p") : target.trim();
        if (peerId.equals(peer)) {
            throw new IOException("dial to self attempted");
        }
        List<String> addrs = new ArrayList<>();
        if (isAddr && tcpPort(target) > 0) {
            addrs.add(target);
        } else if (peer != null) {
            addrs.addAll(addresses(peer));
        }
        if (addrs.isEmpty()) {
            throw new IOException("failed to dial " + target + ": no addresses");
        }
        long deadline = timeoutMs > 0 ? System.currentTimeMillis() + timeoutMs : Long.MAX_VALUE;
        IOException failure = null;
        for (String addr : addrs) {
            long left = deadline - System.currentTimeMillis();
            if (left <= 0) {
                failure = new IOException("context deadline exceeded");
                break;
            }
            int wait = deadline == Long.MAX_VALUE ? 0 : (int) Math.min(left, Integer.MAX_VALUE);
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(host(addr), tcpPort(addr)), wait);
                socket.setSoTimeout(wait == 0 ? HANDSHAKE_MS : Math.min(wait, HANDSHAKE_MS));
                writeHello(socket);
                String[] hello = readHello(socket);
                if (peer != null && !peer.equals(hello[1])) {
                    throw new IOException("peer id mismatch: expected " + peer + ", but remote key matches " + hello[1]);
                }
                socket.setSoTimeout(0);
                learn(hello[1], hello[2]);
                GoStream stream = new GoStream(this, socket, hello[1]);
                streams.add(stream);
                return stream;
            } catch (IOException e) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
                failure = e;
            }
        }
        throw new IOException("failed to dial " + target + ": " + failure.getMessage(), failure);
    }

    synchronized void advertise(String namespace) throws IOException {
        namespaces.add(namespace);
        if (server != null) {
            PeerRegistry.put("providers", namespace, peerId, multiaddr);
        }
    }

    synchronized void setAllowRelay(boolean allow) {
        allowRelay = allow;
    }

    /** The first provider's peer ID, or "". */
    String findProvider(String namespace, long timeoutMs) throws IOException, InterruptedException {
        return find("providers", List.of(namespace), 1, timeoutMs);
    }

    String findProviders(String namespace, long maxResults, long timeoutMs) throws IOException, InterruptedException {
        return find("providers", List.of(namespace), maxResults, timeoutMs);
    }

    synchronized void setGroupAdvertisements(String groupIDsHex) throws IOException {
        Set<String> next = groupIds(groupIDsHex);
        for (String group : groups) {
            if (server != null && !next.contains(group)) {
                PeerRegistry.remove("groups", group, peerId);
            }
        }
        groups.clear();
        groups.addAll(next);
        if (server != null) {
            for (String group : groups) {
                PeerRegistry.put("groups", group, peerId, multiaddr);
            }
        }
    }

    String findGroupProviders(String groupIDsHex, long limit, long timeoutMs) throws IOException, InterruptedException {
        return find("groups", groupIds(groupIDsHex), limit, timeoutMs);
    }

    /**
     * Peer IDs (not this node) under the keys, the newest first, at most max when max > 0. Waits
     * until at least one is found or timeoutMs has passed; the addresses found go to the address book.
     */
    private String find(String kind, Collection<String> keys, long max, long timeoutMs) throws IOException, InterruptedException {
        checkRunning();
        long deadline = System.currentTimeMillis() + Math.max(timeoutMs, 0);
        while (true) {
            Map<String, String> found = new LinkedHashMap<>();
            for (String key : keys) {
                for (Map.Entry<String, String> entry : PeerRegistry.list(kind, key).entrySet()) {
                    if (!entry.getKey().equals(peerId) && (max <= 0 || found.size() < max)) {
                        found.putIfAbsent(entry.getKey(), entry.getValue());
                    }
                }
            }
            long left = deadline - System.currentTimeMillis();
            if (!found.isEmpty() || left <= 0) {
                found.forEach(this::learn);
                return String.join(",", found.keySet());
            }
            Thread.sleep(Math.min(POLL_MS, left));
        }
    }

    void addPeerAddrs(String peer, String multiaddrsCSV) {
        for (String addr : multiaddrsCSV.split(",")) {
            if (!addr.isBlank()) {
                learn(peer, addr.trim());
            }
        }
    }

    synchronized String peerAddrs(String peer) {
        return String.join(",", addressBook.getOrDefault(peer, Set.of()));
    }

    boolean hasDirectConn(String peer) {
        for (GoStream stream : streams) {
            if (stream.remotePeerId.equals(peer) && stream.isOpen()) {
                return true;
            }
        }
        return false;
    }

    /** Peers this node knows of: the running nodes on this machine and the address book. */
    long routingTableSize() {
        Set<String> known = new HashSet<>(PeerRegistry.peers());
        synchronized (this) {
            known.addAll(addressBook.keySet());
        }
        known.remove(peerId);
        return known.size();
    }

    void streamClosed(GoStream stream) {
        streams.remove(stream);
    }

    /** Records a transport address of the peer, without its /p2p part. */
    private synchronized void learn(String peer, String addr) {
        int p2p = addr.indexOf("/p2p/");
        String transport = p2p >= 0 ? addr.substring(0, p2p) : addr;
        if (!transport.isEmpty() && !peer.equals(peerId)) {
            addressBook.computeIfAbsent(peer, k -> new LinkedHashSet<>()).add(transport);
        }
    }

    /** Known addresses first, then the peer's record in the registry. */
    private List<String> addresses(String peer) {
        Set<String> addrs;
        synchronized (this) {
            addrs = new LinkedHashSet<>(addressBook.getOrDefault(peer, Set.of()));
        }
        addrs.addAll(PeerRegistry.list("peers", peer).values());
        return new ArrayList<>(addrs);
    }

    private void writeHello(Socket socket) throws IOException {
        String self;
        synchronized (this) {
            self = multiaddr;
        }
        OutputStream out = socket.getOutputStream();
        out.write((Wtbridge.Protocol + " " + peerId + " " + self + "\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    /** Reads one hello line byte by byte, so nothing after it is consumed. */
    private static String[] readHello(Socket socket) throws IOException {
        InputStream in = socket.getInputStream();
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != '\n') {
            if (b < 0 || line.size() > 1024) {
                throw new IOException("stream reset during protocol negotiation");
            }
            line.write(b);
        }
        String[] hello = line.toString(StandardCharsets.UTF_8).split(" ");
        if (hello.length != 3 || !hello[0].equals(Wtbridge.Protocol)) {
            throw new IOException("protocols not supported: " + hello[0]);
        }
        return hello;
    }

    private static Set<String> groupIds(String groupIDsHex) {
        Set<String> ids = new LinkedHashSet<>();
        for (String id : groupIDsHex.split("[,;\\s]+")) {
            if (!id.isEmpty()) {
                ids.add(id.toLowerCase());
            }
        }
        return ids;
    }

    /** The value after the named component of a multiaddr, or null. */
    private static String component(String addr, String name) {
        String[] parts = addr.split("/");
        for (int i = 1; i + 1 < parts.length; i++) {
            if (parts[i].equals(name)) {
                return parts[i + 1];
            }
        }
        return null;
    }

    private static int tcpPort(String addr) {
        String port = component(addr, "tcp");
        try {
            return port == null ? -1 : Integer.parseInt(port);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static InetAddress host(String addr) throws IOException {
        for (String name : new String[] {"ip4", "ip6", "dns", "dns4", "dns6"}) {
            String host = component(addr, name);
            if (host != null) {
                return InetAddress.getByName(host);
            }
        }
        return LOOPBACK;
    }

    /**
     * The Ed25519 public key of privKeyB64: standard base64 of libp2p's marshalled private key
     * (protobuf Type = 1, Data = seed and public key) or of the raw 32-byte seed or 64-byte
     * seed and public key. An empty string makes a new random key.
     */
    static byte[] publicKey(String privKeyB64) throws GeneralSecurityException {
        byte[] key = new byte[32];
        if (privKeyB64 == null || privKeyB64.isBlank()) {
            new SecureRandom().nextBytes(key);
        } else {
            key = Base64.getDecoder().decode(privKeyB64.trim());
            if (key.length > 4 && key[0] == 0x08 && key[1] == 0x01 && key[2] == 0x12 && key.length == 4 + (key[3] & 0xff)) {
                key = Arrays.copyOfRange(key, 4, key.length);
            }
        }
        if (key.length == 64) {
            return Arrays.copyOfRange(key, 32, 64);
        }
        if (key.length != 32) {
            throw new InvalidKeyException("expected an Ed25519 private key, got " + key.length + " bytes");
        }
        byte[] seed = key;
        // The JDK's Ed25519 generator takes the private key from the random source: hand it the seed.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("Ed25519", "SunEC");
        generator.initialize(NamedParameterSpec.ED25519, new SecureRandom() {
            @Override
            public void nextBytes(byte[] bytes) {
                System.arraycopy(seed, 0, bytes, 0, bytes.length);
            }
        });
        byte[] encoded = generator.generateKeyPair().getPublic().getEncoded();
        return Arrays.copyOfRange(encoded, encoded.length - 32, encoded.length);
    }

    /** base58btc of the identity multihash of the protobuf PublicKey (Type = 1, Data = key): "12D3KooW...". */
    static String peerId(byte[] publicKey) {
        byte[] id = new byte[38];
        id[1] = 36;
        id[2] = 0x08;
        id[3] = 0x01;
        id[4] = 0x12;
        id[5] = 32;
        System.arraycopy(publicKey, 0, id, 6, 32);
        StringBuilder sb = new StringBuilder();
        BigInteger n = new BigInteger(1, id);
        BigInteger base = BigInteger.valueOf(58);
        while (n.signum() > 0) {
            BigInteger[] qr = n.divideAndRemainder(base);
            sb.append(BASE58.charAt(qr[1].intValue()));
            n = qr[0];
        }
        for (int i = 0; i < id.length && id[i] == 0; i++) {
            sb.append('1');
        }
        return sb.reverse().toString();
    }
}
