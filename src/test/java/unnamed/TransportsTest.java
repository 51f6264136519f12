/*
 * Runs two peers in one process and checks that a talk burst sent by one reaches only the other,
 * over the LAN, the libp2p node and Tor onions. Each peer has its own files directory, identity,
 * coroutine scope and PeerManager over a MultiTransport wrapping one transport. A Peer is
 * constructed, given trusted keys, then started; talkOver then polls until a channel exists, sends
 * two frames and polls until the receiver's listener holds them. await idles the main looper and
 * sleeps between checks, and tearDown closes every channel, runs sendAll on each transport and
 * cancels each scope.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;

import com.valleto.stubs.AndroidKeyStoreStandIn;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HexFormat;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.torproject.jni.TorService;

/**
 * Transports: two peers, each with its own files dir, identity and PeerManager over one
 * transport, find each other, open an encrypted voice channel and carry a talk burst one way.
 */
@RunWith(RobolectricTestRunner.class)
// A plain application: these parts run without the container WalkieApp builds.
@Config(application = Application.class)
public class TransportsTest {
    /**
     * Upper bound for each await, 20 seconds, checked against the wall clock before every retry.
     */
    private static final long WAIT_MS = 20_000;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Every constructed peer registers here, so tearDown can stop it even when a test fails
     * halfway.
     */
    private final List<Peer> peers = new ArrayList<>();

    /** One app instance: its files dir, identity, transport and peer manager (as WalkieEngine.start builds it). */
    private final class Peer {
        final Context context;
        final EngineConfig identity;
        /**
         * Copy-on-write lists, since coroutine threads and the test thread both read and add to
         * them.
         */
        final List<byte[]> trusted = new CopyOnWriteArrayList<>();
        final List<byte[]> heard = new CopyOnWriteArrayList<>();
        /**
         * A SupervisorJob keeps one failed child from cancelling the peer's other coroutines; work
         * runs on the IO dispatcher and uncaught failures go to
         * CoroutineDefaults.exceptionHandler.
         */
        final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()).plus(CoroutineDefaults.exceptionHandler));
        Transport transport;
        PeerManager manager;

        Peer(String name) throws Exception {
            File dir = folder.newFolder(name);
            // getFilesDir points at this peer's folder and the wrapper returns itself as
            // application context, so code that asks for the application context still lands in
            // this peer's files.
            context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
                @Override public File getFilesDir() { return dir; }
                @Override public Context getApplicationContext() { return this; }
            };
            identity = new IdentityStore(dir, new KeyUtils((byte) 29)).createIdentity(name, null);
            peers.add(this);
        }

        /**
         * Contacts read the live trusted list: getAllKeys copies it, and containsKey compares key
         * bytes by content because byte arrays' equals compares identity.
         */
        KeySource contacts() {
            return new KeySource() {
                @Override public ArrayList getAllKeys() { return new ArrayList<>(trusted); }
                @Override public boolean containsKey(byte[] key) { return trusted.stream().anyMatch(k -> Arrays.equals(k, key)); }
            };
        }

        void start(Transport own) throws InterruptedException {
            // Order: manager, then listener, then transport start, then the collector for incoming
            // sessions.
            transport = new MultiTransport(List.of(own));
            manager = new PeerManager(scope, transport, contacts(), identity.privateKey, identity.publicKey,
                    identity.displayName, 1, (key, host) -> null, ConnectionState.ONLINE, () -> null, token -> null);
            manager.setChannelListener(new VoiceListener() {
                @Override public void onAudio(int sequence, VoiceChannel channel, byte[] payload) { heard.add(payload); }
            });
            // runBlocking waits for transport.start to finish before the session collector is
            // launched.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> transport.start(c));
            // SessionLoop kind 1: every session a peer opens to us goes through openConnection.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (s, c) -> transport.getCombinedFlow().collect((session, c2) -> {
                        // Each session gets its own child coroutine, so one handshake does not
                        // hold up the collection of the next session.
                        BuildersKt.launch(s, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (s2, c3) -> manager.openConnection((PeerSession) session, c3));
                        return Unit.INSTANCE;
                    }, c));
        }

        boolean sees(Peer other) {
            // Active keys are looked up as lowercase hex strings, so the other peer's public key
            // is formatted the same way.
            return manager.getActiveKeys().getValue().contains(HexFormat.of().formatHex(other.identity.publicKey));
        }

        /** SessionLoop kind 2: dial the trusted keys the transport has found. */
        boolean refreshSees(Peer other) {
            manager.refreshPeers(new ArrayList<>(trusted));
            return sees(other);
        }

        /** PeerManager.dialPeer's one-candidate path, with the peer's own onion (not its intro onion). */
        boolean dialOnion(Peer other) throws InterruptedException {
            // Tor discoveries are matched by the keyHash of the public key in their address; ids
            // starting with "tor-intro:" are skipped so the dial goes to the peer's own onion.
            String hash = Libp2pTransport.keyHash(other.identity.publicKey);
            for (DiscoveredPeer peer : transport.getValuesFlow().getValue()) {
                // Skipped once a connection exists, so later await retries do not dial again.
                if (manager.findConnection(other.identity.publicKey) == null && peer.address.equals(hash)
                        && !peer.id.startsWith("tor-intro:")) {
                    HandshakeResult dialled = (HandshakeResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (s, c) -> manager.dialAddress(peer, other.identity.publicKey, c));
                    if (dialled != null) {
                        // The handshake result is registered with the manager here, as dialPeer
                        // does after a dial.
                        manager.registerConnection(dialled.peer, true, dialled.kind, dialled.flag, dialled.name);
                    }
                }
            }
            // Both sides must list each other before the burst is sent.
            return sees(other) && other.sees(this);
        }
    }

    private interface Check {
        boolean ok() throws Exception;
    }

    /**
     * Fails with the label once 20 seconds pass; otherwise idles the main looper so posted work
     * runs, and sleeps 50 ms between tries.
     */
    private static void await(String what, Check condition) throws Exception {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (!condition.ok()) {
            assertTrue("timed out: " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @After
    public void tearDown() throws InterruptedException {
        // Loops over a copy because each peer is removed inside the loop; the Tor test calls
        // tearDown itself before JUnit does, and the emptied list turns the second call into a
        // no-op.
        for (Peer peer : new ArrayList<>(peers)) {
            peers.remove(peer);
            if (peer.manager != null) {
                // Channels are closed and sendAll is run to completion before the scope is
                // cancelled.
                peer.manager.activeConnections().forEach(VoiceChannel::close);
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> peer.transport.sendAll(c));
            }
            CoroutineScopeKt.cancel(peer.scope, null);
        }
    }

    private void talkOver(Function<Peer, Transport> transportOf, boolean onion) throws Exception {
        AndroidKeyStoreStandIn.install();
        Peer alice = new Peer("alice");
        Peer bob = new Peer("bob");
        // Each peer trusts only the other; contacts() reads these lists, so they are filled before
        // start.
        alice.trusted.add(bob.identity.publicKey);
        bob.trusted.add(alice.identity.publicKey);
        alice.start(transportOf.apply(alice));
        bob.start(transportOf.apply(bob));
        // Without onions, both sides refresh; the single & evaluates both calls, so each side
        // dials on every try.
        await("voice channel", () -> onion ? alice.dialOnion(bob) : alice.refreshSees(bob) & bob.refreshSees(alice));

        byte[] frame = "twenty ms of voice".getBytes();
        VoiceChannel toBob = alice.manager.findConnection(bob.identity.publicKey);
        // Two copies of one frame: the receiver must store exactly two payloads, and the sender
        // none.
        assertTrue(toBob.sendTalkBurst(List.of(frame, frame), null, 0));
        await("talk burst", () -> bob.heard.size() == 2);
        assertArrayEquals(frame, bob.heard.get(0));
        assertTrue(alice.heard.isEmpty());
    }

    @Test
    public void peersTalkOverTheLan() throws Exception {
        talkOver(peer -> new LanTransport(peer.context, Libp2pTransport.keyHash(peer.identity.publicKey)), false);
    }

    @Test
    public void peersTalkOverTheLibp2pNode() throws Exception {
        talkOver(peer -> new Libp2pTransport(peer.context, peer.identity.publicKey, peer.contacts()), false);
    }

    @Test
    public void peersTalkOverTorOnions() throws Exception {
        // TorService is not in the manifest: bind the stand-in service that both app instances share.
        ServiceController<TorService> tor = Robolectric.buildService(TorService.class).create();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, TorService.class),
                new ComponentName(app, TorService.class), tor.get().onBind(null));
        try {
            talkOver(peer -> new TorTransport(peer.context, peer.identity.privateKey, peer.identity.publicKey,
                    peer.contacts(), key -> true, Collections::emptyList, Collections::emptyList, Collections::emptyList), true);
        } finally {
            // Peers are torn down before the shared service is destroyed.
            tearDown();
            tor.destroy();
        }
    }
}
