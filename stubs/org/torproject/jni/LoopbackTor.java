// Part of the stand-in for tor-android under Robolectric: a loopback replacement of the tor daemon.
// Its control port speaks the part of the Tor control protocol that the app sends through jtorctl
// (AUTHENTICATE, SETCONF DisableNetwork, SIGNAL, GETINFO, ADD_ONION, DEL_ONION, QUIT). ADD_ONION
// computes the v3 ServiceID of the given ED25519-V3 key and registers its port targets in files
// under ${java.io.tmpdir}/wtalk-tor-onions/<serviceID>/<owner> (lines "virtport host:port"), shared
// by every app instance on this machine; its SOCKS5 port connects "<serviceID>.onion":virtport to
// the registered target.
package org.torproject.jni;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Binds a control and a SOCKS server socket on ephemeral loopback ports and serves each accepted
 * client on its own daemon thread. close shuts both servers and every open client, then deletes
 * this instance's onion entries. Each instance writes its entries under its own random hex owner
 * name, so several instances can register the same service ID side by side, and a SOCKS connect
 * takes the most recently modified entry. Unlike tor, it reaches nothing off this machine: only
 * registered onion targets connect, and there are no circuits or descriptors.
 */
final class LoopbackTor {
    static final File ONIONS = new File(System.getProperty("java.io.tmpdir"), "wtalk-tor-onions");

    private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();
    private static final int HANDSHAKE_MS = 10_000;
    private static final int CONNECT_MS = 10_000;
    private static final Set<String> SIGNALS = Set.of("NEWNYM", "CLEARDNSCACHE", "HEARTBEAT", "ACTIVE", "DORMANT", "RELOAD", "HUP");
    private static final Pattern CONF = Pattern.compile("([^\\s=]+)(?:=(\"(?:[^\"\\\\]|\\\\.)*\"|\\S*))?");
    private static final String BASE32 = "abcdefghijklmnopqrstuvwxyz234567";
    private static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    private static final BigInteger D = BigInteger.valueOf(-121665).multiply(BigInteger.valueOf(121666).modInverse(P)).mod(P);
    private static final BigInteger BX = new BigInteger("15112221349535400772501151409588531511454012693041857206046113283949847762202");
    private static final BigInteger BY = new BigInteger("46316835694926478169428394003475163141307993866256225615783033603165251855960");

    private final String owner = HexFormat.of().formatHex(new SecureRandom().generateSeed(8));
    private final ServerSocket control;
    private final ServerSocket socks;
    private final Set<Socket> clients = ConcurrentHashMap.newKeySet();
    private final Set<String> onions = ConcurrentHashMap.newKeySet();
    private volatile boolean networkDisabled;

    LoopbackTor() throws IOException {
        control = new ServerSocket(0, 50, LOOPBACK);
        socks = new ServerSocket(0, 50, LOOPBACK);
        spawn("tor-control", () -> acceptLoop(control, this::serveControl));
        spawn("tor-socks", () -> acceptLoop(socks, this::serveSocks));
    }

    int controlPort() {
        return control.getLocalPort();
    }

    int socksPort() {
        return socks.getLocalPort();
    }

    void close() {
        closeQuietly(control);
        closeQuietly(socks);
        for (Socket client : clients) {
            closeQuietly(client);
        }
        for (String serviceId : onions) {
            removeOnion(serviceId);
        }
    }

    private static void spawn(String name, Runnable body) {
        Thread thread = new Thread(body, name);
        thread.setDaemon(true);
        thread.start();
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    private void acceptLoop(ServerSocket server, Consumer<Socket> handler) {
        while (true) {
            Socket client;
            try {
                client = server.accept();
            } catch (IOException e) {
                return;
            }
            clients.add(client);
            spawn(Thread.currentThread().getName() + "-client", () -> {
                try {
                    handler.accept(client);
                } finally {
                    clients.remove(client);
                    closeQuietly(client);
                }
            });
        }
    }

    // ---- control port ----

    private void serveControl(Socket client) {
        // Onions added without Flags=Detach go away with the connection that added them.
        Set<String> attached = new HashSet<>();
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
            Writer out = new OutputStreamWriter(client.getOutputStream(), StandardCharsets.UTF_8);
            boolean authenticated = false;
            String line;
            while ((line = in.readLine()) != null) {
                String[] words = line.trim().split(" ", 2);
                String command = words[0].toUpperCase();
                String args = words.length > 1 ? words[1].trim() : "";
                String reply;
                boolean last = false;
                if (command.equals("AUTHENTICATE")) {
                    // No cookie and no password are configured, as tor-android runs it.
                    authenticated = true;
                    reply = "250 OK";
                } else if (command.equals("QUIT")) {
                    reply = "250 closing connection";
                    last = true;
                } else if (!authenticated) {
                    reply = "514 Authentication required.";
                    last = true;
                } else {
                    reply = switch (command) {
                        case "SETCONF" -> setConf(args);
                        // Named signals are answered 250 OK but have no effect here, whereas tor
                        // acts on them (NEWNYM, for one, makes it use new circuits).
                        case "SIGNAL" -> SIGNALS.contains(args.toUpperCase()) ? "250 OK" : "552 Unrecognized signal code \"" + args + "\"";
                        case "GETINFO" -> getInfo(args);
                        case "ADD_ONION" -> addOnion(args, attached);
                        case "DEL_ONION" -> delOnion(args, attached);
                        // Any other command, SETEVENTS included, gets 510 here, and no
                        // asynchronous 650 event is ever sent, while tor supports event
                        // subscriptions.
                        default -> "510 Unrecognized command \"" + words[0] + "\"";
                    };
                }
                out.write(reply + "\r\n");
                out.flush();
                if (last) {
                    break;
                }
            }
        } catch (IOException e) {
            // The controller went away.
        } finally {
            for (String serviceId : attached) {
                onions.remove(serviceId);
                removeOnion(serviceId);
            }
        }
    }

    private String setConf(String args) {
        Map<String, String> values = new LinkedHashMap<>();
        Matcher matcher = CONF.matcher(args);
        while (matcher.find()) {
            String value = matcher.group(2) == null ? "" : matcher.group(2);
            if (value.startsWith("\"")) {
                value = value.substring(1, value.length() - 1).replaceAll("\\\\(.)", "$1");
            }
            values.put(matcher.group(1), value);
        }
        for (String key : values.keySet()) {
            // Only DisableNetwork is accepted, whereas tor takes any of its configuration options,
            // so setting any other one fails here.
            if (!key.equalsIgnoreCase("DisableNetwork")) {
                return "552 Unrecognized option: Unknown option '" + key + "'.  Failing.";
            }
        }
        for (String value : values.values()) {
            // When several values are given, the last one decides. Any value other than "1"
            // enables the network here, where tor rejects a boolean that is not 0 or 1. Only the
            // GETINFO answers and new SOCKS connects heed this flag.
            networkDisabled = value.equals("1");
        }
        return "250 OK";
    }

    private String getInfo(String args) {
        StringBuilder reply = new StringBuilder();
        for (String key : args.split(" +")) {
            String value = switch (key) {
                // Bootstrap always reads as 100 percent done, even with the network disabled,
                // unlike tor, which reports its real progress.
                case "status/bootstrap-phase" -> "NOTICE BOOTSTRAP PROGRESS=100 TAG=done SUMMARY=\"Done\"";
                case "status/circuit-established" -> networkDisabled ? "0" : "1";
                case "network-liveness" -> networkDisabled ? "down" : "up";
                case "net/listeners/socks" -> "\"127.0.0.1:" + socksPort() + "\"";
                default -> null;
            };
            if (value == null) {
                return "552 Unrecognized key \"" + key + "\"";
            }
            reply.append("250-").append(key).append('=').append(value).append("\r\n");
        }
        return reply.append("250 OK").toString();
    }

    private String addOnion(String args, Set<String> attached) {
        String[] words = args.split(" +");
        int colon = words[0].indexOf(':');
        if (colon < 0) {
            return "512 Invalid key type/blob";
        }
        String type = words[0].substring(0, colon);
        String blob = words[0].substring(colon + 1);
        List<String> flags = new ArrayList<>();
        StringBuilder ports = new StringBuilder();
        for (int i = 1; i < words.length; i++) {
            if (words[i].startsWith("Flags=")) {
                flags.addAll(Arrays.asList(words[i].substring(6).split(",")));
            } else if (words[i].startsWith("Port=")) {
                String[] port = words[i].substring(5).split(",", 2);
                String target = port.length == 1 ? port[0] : port[1];
                ports.append(port[0]).append(' ').append(target.contains(":") ? target : "127.0.0.1:" + target).append('\n');
            }
        }
        if (ports.length() == 0) {
            return "512 Missing 'Port' argument";
        }
        byte[] expanded;
        String newKey = null;
        if (type.equals("NEW") && (blob.equals("BEST") || blob.equals("ED25519-V3"))) {
            expanded = expand(new SecureRandom().generateSeed(32));
            newKey = "ED25519-V3:" + Base64.getEncoder().encodeToString(expanded);
        } else if (type.equals("ED25519-V3")) {
            try {
                expanded = Base64.getDecoder().decode(blob);
            } catch (IllegalArgumentException e) {
                expanded = new byte[0];
            }
            if (expanded.length != 64) {
                return "512 Failed to decode ED25519-V3 key";
            }
        } else {
            return "513 Invalid key type";
        }
        String serviceId;
        try {
            serviceId = serviceId(publicKey(expanded));
            File dir = new File(ONIONS, serviceId);
            Files.createDirectories(dir.toPath());
            File entry = new File(dir, owner);
            File temp = File.createTempFile(owner, ".tmp", dir);
            Files.writeString(temp.toPath(), ports);
            Files.move(temp.toPath(), entry.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            entry.deleteOnExit();
        } catch (IOException | GeneralSecurityException e) {
            return "551 Failed to add Onion Service";
        }
        onions.add(serviceId);
        if (!flags.contains("Detach")) {
            attached.add(serviceId);
        }
        String reply = "250-ServiceID=" + serviceId + "\r\n";
        if (newKey != null && !flags.contains("DiscardPK")) {
            reply += "250-PrivateKey=" + newKey + "\r\n";
        }
        return reply + "250 OK";
    }

    private String delOnion(String serviceId, Set<String> attached) {
        if (!onions.remove(serviceId)) {
            return "552 Unknown Onion Service id";
        }
        attached.remove(serviceId);
        removeOnion(serviceId);
        return "250 OK";
    }

    private void removeOnion(String serviceId) {
        new File(new File(ONIONS, serviceId), owner).delete();
    }

    // ---- SOCKS port ----

    private void serveSocks(Socket client) {
        try {
            client.setSoTimeout(HANDSHAKE_MS);
            DataInputStream in = new DataInputStream(client.getInputStream());
            OutputStream out = client.getOutputStream();
            if (in.readUnsignedByte() != 5) {
                return;
            }
            in.readFully(new byte[in.readUnsignedByte()]);
            // Method 0: no authentication.
            out.write(new byte[] {5, 0});
            out.flush();
            in.readUnsignedByte();
            int command = in.readUnsignedByte();
            in.readUnsignedByte();
            int addressType = in.readUnsignedByte();
            String host;
            if (addressType == 3) {
                byte[] name = new byte[in.readUnsignedByte()];
                in.readFully(name);
                host = new String(name, StandardCharsets.UTF_8);
            } else if (addressType == 1 || addressType == 4) {
                byte[] address = new byte[addressType == 1 ? 4 : 16];
                in.readFully(address);
                host = InetAddress.getByAddress(address).getHostAddress();
            } else {
                reply(out, 8);
                return;
            }
            int port = in.readUnsignedShort();
            if (command != 1) {
                reply(out, 7);
                return;
            }
            String target = networkDisabled ? null : onionTarget(host, port);
            if (target == null) {
                // Only onion services are reachable on loopback; host unreachable otherwise.
                reply(out, 4);
                return;
            }
            int colon = target.lastIndexOf(':');
            Socket upstream = new Socket();
            try {
                upstream.connect(new InetSocketAddress(target.substring(0, colon), Integer.parseInt(target.substring(colon + 1))), CONNECT_MS);
            } catch (IOException e) {
                closeQuietly(upstream);
                reply(out, 5);
                return;
            }
            reply(out, 0);
            client.setSoTimeout(0);
            pipe(client, upstream);
        } catch (IOException e) {
            // The client went away.
        }
    }

    private static void reply(OutputStream out, int code) throws IOException {
        out.write(new byte[] {5, (byte) code, 0, 1, 0, 0, 0, 0, 0, 0});
        out.flush();
    }

    /** host:port registered for "<serviceID>.onion" and this virtual port, the newest entry first. */
    private static String onionTarget(String host, int port) {
        String name = host.toLowerCase();
        if (!name.endsWith(".onion")) {
            return null;
        }
        name = name.substring(0, name.length() - ".onion".length());
        String serviceId = name.substring(name.lastIndexOf('.') + 1);
        File[] entries = new File(ONIONS, serviceId).listFiles((d, file) -> !file.endsWith(".tmp"));
        if (serviceId.isEmpty() || entries == null) {
            return null;
        }
        Arrays.sort(entries, Comparator.comparingLong(File::lastModified).reversed());
        for (File entry : entries) {
            try {
                for (String line : Files.readAllLines(entry.toPath())) {
                    String[] mapping = line.split(" ");
                    if (mapping.length == 2 && mapping[0].equals(String.valueOf(port))) {
                        return mapping[1];
                    }
                }
            } catch (IOException e) {
                // Removed while reading.
            }
        }
        return null;
    }

    /** Copies both ways until both sides have finished, then closes both sockets. */
    private static void pipe(Socket client, Socket upstream) {
        Thread back = new Thread(() -> copy(upstream, client), "tor-socks-pipe");
        back.setDaemon(true);
        back.start();
        copy(client, upstream);
        try {
            back.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        closeQuietly(upstream);
    }

    private static void copy(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException e) {
            // A reset on either side ends both directions.
            closeQuietly(from);
            closeQuietly(to);
        }
    }

    // ---- onion service keys ----

    /** An ED25519-V3 key blob from a seed: SHA-512 of it with the scalar clamped. */
    private static byte[] expand(byte[] seed) {
        try {
            byte[] expanded = MessageDigest.getInstance("SHA-512").digest(seed);
            expanded[0] &= (byte) 0xf8;
            expanded[31] &= 0x7f;
            expanded[31] |= 0x40;
            return expanded;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The Ed25519 public key a*B, where a is the little-endian scalar in the first half of the key. */
    static byte[] publicKey(byte[] expanded) {
        byte[] scalar = new byte[32];
        for (int i = 0; i < 32; i++) {
            scalar[i] = expanded[31 - i];
        }
        BigInteger a = new BigInteger(1, scalar);
        BigInteger[] point = {BigInteger.ZERO, BigInteger.ONE};
        BigInteger[] base = {BX, BY};
        for (int i = a.bitLength() - 1; i >= 0; i--) {
            point = add(point, point);
            if (a.testBit(i)) {
                point = add(point, base);
            }
        }
        byte[] y = point[1].toByteArray();
        byte[] encoded = new byte[32];
        for (int i = 0; i < 32 && i < y.length; i++) {
            encoded[i] = y[y.length - 1 - i];
        }
        if (point[0].testBit(0)) {
            encoded[31] |= (byte) 0x80;
        }
        return encoded;
    }

    /** Point addition on -x^2 + y^2 = 1 + d x^2 y^2 (complete, so it also doubles). */
    private static BigInteger[] add(BigInteger[] p, BigInteger[] q) {
        BigInteger xx = p[0].multiply(q[0]);
        BigInteger yy = p[1].multiply(q[1]);
        BigInteger dxxyy = D.multiply(xx).multiply(yy).mod(P);
        BigInteger x = p[0].multiply(q[1]).add(p[1].multiply(q[0])).multiply(BigInteger.ONE.add(dxxyy).modInverse(P)).mod(P);
        BigInteger y = yy.add(xx).multiply(BigInteger.ONE.subtract(dxxyy).mod(P).modInverse(P)).mod(P);
        return new BigInteger[] {x, y};
    }

    /** base32(public key | SHA3-256(".onion checksum" | public key | 3)[0..2] | 3), as Tor names v3 services. */
    static String serviceId(byte[] publicKey) throws GeneralSecurityException {
        MessageDigest sha3 = MessageDigest.getInstance("SHA3-256");
        sha3.update(".onion checksum".getBytes(StandardCharsets.US_ASCII));
        sha3.update(publicKey);
        sha3.update((byte) 3);
        byte[] checksum = sha3.digest();
        byte[] data = new byte[35];
        System.arraycopy(publicKey, 0, data, 0, 32);
        data[32] = checksum[0];
        data[33] = checksum[1];
        data[34] = 3;
        StringBuilder sb = new StringBuilder();
        int buffer = 0;
        int bits = 0;
        for (byte b : data) {
            buffer = buffer << 8 | b & 0xff;
            bits += 8;
            while (bits >= 5) {
                sb.append(BASE32.charAt(buffer >> bits - 5 & 0x1f));
                bits -= 5;
            }
        }
        return sb.toString();
    }
}
