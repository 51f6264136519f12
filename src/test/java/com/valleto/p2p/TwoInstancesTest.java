/*
 * Runs two WalkieApp instances in one Robolectric process and checks what reaches one from the
 * other: the test application acts as Ana, and a second app built by secondApp, with its own files
 * dir, acts as Bea. Each test creates identities through startWithIdentity, which records each
 * repository in repos so tearDown can shut them all down. It then starts each engine with start
 * and polls with await until channels, talk states or contact lists change. The microphone is a
 * ShadowAudioRecord source producing a tone, which tearDown clears afterwards.
 */
package com.valleto.p2p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioTrack;
import android.os.Looper;
import android.view.ViewGroup;

import com.valleto.stubs.StandInRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlow;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import unnamed.AddContactResult;
import unnamed.Base32;
import unnamed.ComposeContentView;
import unnamed.ConnectionState;
import unnamed.DialogLauncher;
import unnamed.DiscoveredPeer;
import unnamed.EngineConfig;
import unnamed.ImageEntry;
import unnamed.InteropUtils;
import unnamed.Libp2pTransport;
import unnamed.QualityLevel;
import unnamed.QualityReading;
import unnamed.SemanticsTree;
import unnamed.SettingsStore;
import unnamed.StoreEntry;
import unnamed.SurfaceKt;
import unnamed.TalkState;
import unnamed.TalkViewModel;
import unnamed.TransportType;
import unnamed.VoiceChannel;
import unnamed.WalkieEngine;
import unnamed.WalkieRepository;

/**
 * The app's main job end to end: two app instances (two containers, each with its own files dir)
 * find each other on the LAN stand-in, and a push-to-talk burst from one is played by the other.
 */
@RunWith(StandInRunner.class)
public class TwoInstancesTest {
    /**
     * How long each await gives its condition before failing the test; at 40 s it is longer than
     * the 9 s lock hold in the add-by-ID test.
     */
    private static final long WAIT_MS = 40_000;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Every repository started through startWithIdentity, in order, so that tearDown can shut down
     * both instances even when a test fails midway.
     */
    private final List<WalkieRepository> repos = new ArrayList<>();

    /**
     * Bridges Java to suspend functions: runBlocking calls block with a scope and a Continuation,
     * which the lambdas cast and pass as the last argument of the repository's suspend method, and
     * the calling thread waits for the result.
     */
    private static Object run(Function2<Object, Object, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private interface Check {
        boolean ok() throws Exception;
    }

    /**
     * Polls the condition, idling the main looper between checks so that work posted to it can
     * run. It fails with the given description once WAIT_MS has passed; a condition that is
     * already true returns at once without idling.
     */
    private static void await(String what, Check condition) throws Exception {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (!condition.ok()) {
            assertTrue("timed out: " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** A second WalkieApp on the same device, with its own files dir. */
    private WalkieApp secondApp() throws Exception {
        // TemporaryFolder gives a new empty directory, so Bea starts with nothing stored, and
        // JUnit deletes the directory after the test.
        File dir = folder.newFolder("bob");
        // The wrapper shares Ana's application for everything but storage. getApplicationContext
        // returns the wrapper itself, so code asking for the application context still sees Bea's
        // files dir rather than Ana's.
        Context base = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override public File getFilesDir() { return dir; }
            @Override public Context getApplicationContext() { return this; }
        };
        WalkieApp app = new WalkieApp();
        // attachBaseContext is protected in ContextWrapper, so it is reached by reflection. It
        // must run before onCreate, so that onCreate already sees Bea's context.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, base);
        app.onCreate();
        return app;
    }

    private byte[] startWithIdentity(WalkieRepository repo, String name) throws Exception {
        // createIdentity must report TRUE before the identity is read back. The key returned is a
        // clone, so the test's array stays apart from the one inside the EngineConfig.
        assertEquals(Boolean.TRUE, run((s, c) -> repo.createIdentity(name, null, (Continuation) c)));
        EngineConfig identity = (EngineConfig) run((s, c) -> repo.readIdentity((Continuation) c));
        repos.add(repo);
        return identity.publicKey.clone();
    }

    private static WalkieEngine start(WalkieRepository repo) throws Exception {
        // update must report TRUE, after which the test reads the running engine from
        // connectionFlow.
        assertEquals(Boolean.TRUE, run((s, c) -> repo.update((Continuation) c)));
        return (WalkieEngine) repo.connectionFlow.getValue();
    }

    /** The microphone: a 440 Hz tone at 16 kHz, read in real time as a device's recorder gives it (or at once). */
    private static AtomicInteger microphone(boolean... atOnce) {
        // Counts every sample produced. It is both the phase index of the sine and the proof,
        // checked in the talk test, that the recorder was read.
        AtomicInteger captured = new AtomicInteger();
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                try {
                    // Sleeping size/16 ms paces reads at 16 samples per ms, which is 16 kHz in
                    // real time: a 320-sample read takes 20 ms. Math.max keeps at least 1 ms for
                    // reads of under 16 samples, and passing any argument for atOnce turns the
                    // pacing off.
                    Thread.sleep(atOnce.length > 0 ? 0 : Math.max(1, size / 16));
                } catch (InterruptedException e) {
                    // An interrupted read returns 0 samples and leaves data unfilled.
                    return 0;
                }
                for (int i = 0; i < size; i++) {
                    // Sample n is 8000·sin(2π·440·n/16000), a 440 Hz tone at about a quarter of
                    // the short range. Because captured keeps counting across reads, the wave
                    // continues with no jump between buffers.
                    data[offset + i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * captured.getAndIncrement() / 16000.0));
                }
                return size;
            }
        });
        return captured;
    }

    @After
    public void tearDown() throws InterruptedException {
        // Removes the tone source first, then runs the suspend shutdown of each started
        // repository, which covers both instances of a test.
        ShadowAudioRecord.clearSource();
        for (WalkieRepository repo : repos) {
            run((s, c) -> repo.shutdown((Continuation) c));
        }
    }

    @Test
    public void aTalkFromOneInstanceIsPlayedByTheOther() throws Exception {
        WalkieApp aliceApp = (WalkieApp) RuntimeEnvironment.getApplication();
        shadowOf(aliceApp).grantPermissions(Manifest.permission.RECORD_AUDIO);
        StandInRunner.onWifi(aliceApp);
        AtomicInteger captured = microphone();

        WalkieRepository alice = aliceApp.getContainer();
        WalkieRepository bob = secondApp().getContainer();
        byte[] aliceKey = startWithIdentity(alice, "Ana");
        byte[] bobKey = startWithIdentity(bob, "Bea");
        // Each accepts the other as a contact.
        assertEquals(Boolean.TRUE, run((s, c) -> alice.acceptContactRequest(bobKey, (Continuation) c)));
        assertEquals(Boolean.TRUE, run((s, c) -> bob.acceptContactRequest(aliceKey, (Continuation) c)));
        WalkieEngine aliceEngine = start(alice);
        WalkieEngine bobEngine = start(bob);
        // Both directions must exist before the transport is checked; Ana's channel to Bea must
        // use the LAN profile.
        await("a voice channel each way", () -> aliceEngine.connection.findConnection(bobKey) != null
                && bobEngine.connection.findConnection(aliceKey) != null);
        assertEquals(TransportType.LAN, aliceEngine.connection.findConnection(bobKey).profile);

        // The talk screen for Bea, as the user holds and releases the push-to-talk button, once the link has a
        // steady quality reading (on an unstable link the app buffers the talk instead).
        TalkViewModel talk = new TalkViewModel(alice, bobKey);
        await("talk screen connected", () -> {
            VoiceChannel channel = aliceEngine.connection.findConnection(bobKey);
            return talk.state.getValue() == TalkState.CONNECTED && channel != null
                    && ((QualityReading) channel.qualityState.getValue()).level != QualityLevel.UNSTABLE;
        });
        // A start the link was not ready for is not retried by the screen (the user presses again): so does the test.
        for (int attempt = 0; attempt < 5 && talk.state.getValue() != TalkState.TALKING; attempt++) {
            talk.stopTalking();
            talk.startTalking();
            for (long until = System.currentTimeMillis() + 3000; System.currentTimeMillis() < until && talk.state.getValue() != TalkState.TALKING; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
        }
        assertEquals(TalkState.TALKING, talk.state.getValue());
        // Bob's pipeline takes the talk, decodes its audio and plays it on an AudioTrack.
        await("bob receives alice's talk", () -> bobEngine.sessionManager.receiving.getValue());
        await("bob plays alice's talk", () -> bobEngine.sessionManager.playback != null);
        // Bob's AudioTrack must be playing, and captured above zero shows that Ana's tone source
        // was actually read.
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, bobEngine.sessionManager.playback.getPlayState());
        assertTrue(captured.get() > 0);
        talk.stopTalking();
        // After the release, Ana's screen is back at CONNECTED and Bob's receiving flag has
        // cleared, so the talk has ended on both sides before talk.clear().
        await("talk ends", () -> talk.state.getValue() == TalkState.CONNECTED
                && !bobEngine.sessionManager.receiving.getValue());
        talk.clear();
        // The presence Bob sets reaches Alice (her home row shows it).
        bob.presenceFlow.setValue(ConnectionState.BUSY);
        // Ana's presence map is keyed by the hex string of the peer's key.
        String bobHex = SurfaceKt.toHexString(bobKey);
        await("alice sees bob busy", () -> alice.peerPresenceState.getValue().get(bobHex) == ConnectionState.BUSY);
    }

    @Test
    public void aContactAddedByItsIdIsDialedAndBecomesAContact() throws Exception {
        WalkieApp aliceApp = (WalkieApp) RuntimeEnvironment.getApplication();
        StandInRunner.onWifi(aliceApp);
        WalkieRepository alice = aliceApp.getContainer();
        WalkieRepository bob = secondApp().getContainer();
        startWithIdentity(alice, "Ana");
        byte[] bobKey = startWithIdentity(bob, "Bea");
        WalkieEngine aliceEngine = start(alice);
        WalkieEngine bobEngine = start(bob);
        // Once Ana's engine has found Bea, Ana adds her by ID with no name of her own while Bea's engine is busy for 9 s (its
        // peer manager held): Bea's hello comes seconds after Ana's dial reached her, and her channel still names her.
        String bobId = Base32.encode(bobKey).replace("-", "");
        String bobHash = Libp2pTransport.keyHash(bobKey);
        await("ana's engine finds bea", () -> ((List<?>) aliceEngine.combined.getValuesFlow().getValue()).stream()
                .anyMatch(p -> bobHash.equals(((DiscoveredPeer) p).address)));
        // Holding Bea's connection lock on the test thread makes her engine code that takes the
        // same lock wait the full 9 s. Ana's addContactById, run inside the block, must still
        // return ADDED.
        synchronized (bobEngine.connection.lock) {
            assertEquals(AddContactResult.ADDED, run((s, c) -> alice.addContactById(bobId, null, (Continuation) c)));
            Thread.sleep(9000);
        }
        // The add is done once Bea is a contact, no pending entry remains under her ID and a
        // channel to her exists. Since Ana passed null as the name, the nickname "Bea" must come
        // from Bea's own side.
        await("bob becomes alice's contact over a channel", () -> alice.getConnectionManager().findContact(bobKey) != null
                && alice.getStatsCollector().findPending(bobId) == null && aliceEngine.connection.findConnection(bobKey) != null);
        assertEquals("Bea", alice.getConnectionManager().findContact(bobKey).nickname);
    }

    @Test
    public void aContactRequestReachesThePeerWhoseAcceptMakesThemContacts() throws Exception {
        WalkieApp aliceApp = (WalkieApp) RuntimeEnvironment.getApplication();
        StandInRunner.onWifi(aliceApp);
        WalkieRepository alice = aliceApp.getContainer();
        WalkieApp bobApp = secondApp();
        WalkieRepository bob = bobApp.getContainer();
        byte[] aliceKey = startWithIdentity(alice, "Ana");
        byte[] bobKey = startWithIdentity(bob, "Bea");
        WalkieEngine aliceEngine = start(alice);
        WalkieEngine bobEngine = start(bob);
        // Here the Base32 form is passed just as encode returns it, with no dashes stripped.
        assertEquals(AddContactResult.ADDED, run((s, c) -> alice.addContactById(Base32.encode(bobKey), null, (Continuation) c)));
        // Ana's request waits on Bob (her home row says so) until he accepts.
        StateFlow<?> waiting = ((SettingsStore) alice.settingsHolder.getValue()).waiting;
        String bobHex = InteropUtils.bytesToHex(bobKey);
        await("bob's home lists ana's request", () -> ((List<?>) bob.getContactRequests().getValue()).stream()
                .anyMatch(r -> "Ana".equals(((ImageEntry) r).name)));
        await("ana's request waits on bob", () -> ((Set<?>) waiting.getValue()).contains(bobHex));
        // Bob taps the request's Accept on home.
        new DialogLauncher(bob, aliceKey, bob.repositoryScope, bobApp, "", (byte) 1).invoke();
        // The accept is complete when Bob has Ana as a contact, channels exist both ways, and
        // Bob's hex key has left Ana's waiting set.
        await("a contacts' channel each way", () -> bob.getConnectionManager().findContact(aliceKey) != null
                && bobEngine.connection.findConnection(aliceKey) != null && aliceEngine.connection.findConnection(bobKey) != null
                && !((Set<?>) waiting.getValue()).contains(bobHex));
    }

    @Test
    public void aContactDeletedOnItsPageIsJudgedAgainSoItsGrantIsARequest() throws Exception {
        WalkieApp aliceApp = (WalkieApp) RuntimeEnvironment.getApplication();
        shadowOf(aliceApp).grantPermissions(Manifest.permission.RECORD_AUDIO);
        StandInRunner.onWifi(aliceApp);
        WalkieRepository alice = aliceApp.getContainer();
        WalkieRepository bob = secondApp().getContainer();
        byte[] aliceKey = startWithIdentity(alice, "Ana");
        byte[] bobKey = startWithIdentity(bob, "Bea");
        // Ana accepts Bea's recorded request.
        SettingsStore requests = (SettingsStore) alice.settingsHolder.getValue();
        // Writes one StoreEntry for Bea, under the store's lock, as the recorded request that
        // acceptContactRequest then accepts; the list given is a new mutable ArrayList.
        synchronized (requests.lock) {
            requests.commit(new ArrayList<>(List.of(new StoreEntry(bobKey, "Bea", 0L, false))));
        }
        assertEquals(Boolean.TRUE, run((s, c) -> alice.acceptContactRequest(bobKey, (Continuation) c)));
        assertEquals(Boolean.TRUE, run((s, c) -> bob.acceptContactRequest(aliceKey, (Continuation) c)));
        WalkieEngine aliceEngine = start(alice);
        start(bob);
        await("a voice channel to bob", () -> aliceEngine.connection.findConnection(bobKey) != null);
        // Ana opens her contact's page from home and taps Delete contact.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two taps in order: the node holding Bea's name opens her page, then the node holding the
        // delete label deletes her.
        for (String label : new String[] {"Bea", activity.getString(R.string.detail_delete)}) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            // Each poll clicks the first semantics node whose text contains the label and returns
            // the click's result, so the await retries until such a node exists and takes the
            // click.
            await("a node holding " + label, () -> ((ComposeContentView) content.getChildAt(0)).getSemanticsNodes().stream()
                    .filter(e -> e.getText() != null && e.getText().contains(label)).findFirst().map(SemanticsTree.Entry::click).orElse(false));
        }
        // Bob still has Ana as a contact: his channel's Grant is now a request on her home.
        await("bob's request on ana's home", () -> ((List<?>) alice.getContactRequests().getValue()).stream()
                .anyMatch(r -> "Bea".equals(((ImageEntry) r).name) && !((ImageEntry) r).active));
    }

    @Test
    public void aTalkBufferedOnAConstrainedNetworkIsSentWhenReleased() throws Exception {
        WalkieApp aliceApp = (WalkieApp) RuntimeEnvironment.getApplication();
        shadowOf(aliceApp).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // A microphone faster than real time fills the buffer to its 3000 frames (a minute) at once.
        microphone(true);
        // This test makes no StandInRunner.onWifi call, unlike the other tests.
        WalkieRepository alice = aliceApp.getContainer();
        WalkieRepository bob = secondApp().getContainer();
        byte[] aliceKey = startWithIdentity(alice, "Ana");
        byte[] bobKey = startWithIdentity(bob, "Bea");
        assertEquals(Boolean.TRUE, run((s, c) -> alice.acceptContactRequest(bobKey, (Continuation) c)));
        assertEquals(Boolean.TRUE, run((s, c) -> bob.acceptContactRequest(aliceKey, (Continuation) c)));
        WalkieEngine aliceEngine = start(alice);
        WalkieEngine bobEngine = start(bob);
        await("a voice channel each way", () -> aliceEngine.connection.findConnection(bobKey) != null
                && bobEngine.connection.findConnection(aliceKey) != null);
        TalkViewModel talk = new TalkViewModel(alice, bobKey);
        await("talk screen connected", () -> talk.state.getValue() == TalkState.CONNECTED);
        talk.startTalking();
        await("alice's talk is buffered up to its cap", () -> aliceEngine.sessionManager.bufferTalk != null
                && aliceEngine.sessionManager.bufferTalk.items.size() == 3000);
        // After another 200 ms the count is still 3000, so capture beyond the cap adds nothing.
        // Bob has no playback yet, so nothing was sent while the button was held.
        Thread.sleep(200);
        assertEquals(3000, aliceEngine.sessionManager.bufferTalk.items.size());
        assertEquals(null, bobEngine.sessionManager.playback);
        talk.stopTalking();
        // The recorded talk waits for its channel: the talk screens show it as outbound buffering.
        assertTrue(aliceEngine.isPlaying().getValue());
        // After the release, the buffered talk must still reach Bob and start his playback.
        await("bob plays the buffered talk", () -> bobEngine.sessionManager.playback != null);
        talk.clear();
    }
}
