/*
 * Packs twelve unrelated coroutine bodies into one class, chosen by the variant byte and each
 * working on the single captured object. create copies the variant and captured object into a
 * fresh instance. invoke builds one that way and runs invokeSuspend, which switches on the
 * variant. The bodies include camera-session startup, cleanup of old update files, camera-system
 * stop, closing resources, text classifier creation, a Tor control request, a timeout callback and
 * a key derivation. Variants share no state beyond the captured object, whose type each branch
 * fixes by cast, so variant and object must stay paired as create pairs them.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.content.Context;
import android.os.Trace;
import android.util.Log;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import com.valleto.golib.wtbridge.Node;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.freehaven.tor.control.TorControlConnection;

import org.torproject.jni.TorService;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Deferred;

public final class CameraSetupContinuation extends pz2 implements fw0 {

    /**
     * Selects the body: 0 to 10 pick the numbered cases of invokeSuspend, and any other value,
     * including the 11 that create writes, runs the default key-derivation branch.
     */
    public final byte variant;

    /**
     * Each branch casts this to the type create pairs with its variant, so a mismatched pair fails
     * with a ClassCastException.
     */
    public final Object captured;

    /**
     * Both constructors store the same two fields and differ only in parameter order; create uses
     * this one for variants 3 and 9.
     */
    public CameraSetupContinuation(Continuation continuation, Object obj, byte b) {
        super(2, continuation);
        this.variant = b;
        this.captured = obj;
    }

    /**
     * Used by create for every variant except 3 and 9.
     */
    public CameraSetupContinuation(Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.captured = obj;
    }

    /**
     * Body of variant 9. It does nothing when the use-case camera already reports closed.
     * Otherwise it resets the graph state holder to CLOSED, starts the graph read beforehand and
     * then sets surfaces up once through the surface manager. It returns Unit on every path except
     * an already closed graph, which returns null after li.j.
     */
    private final Object setupCameraSession(Object obj) {
        on0.g0(obj);
        if (((ob3) this.captured).h.b()) {
            if (sl0.F(3, "CXCP")) {
                Log.d("CXCP", "UseCaseCamera is closed before starting the CameraGraph, skipping setup.");
            }
        } else {
            // graph is read from a.a() before config.c.b is overwritten; current is a second a()
            // call made after that write.
            zu graph = ((ob3) this.captured).a.a();
            kb3 config = ((ob3) this.captured).a;
            config.c.b = config.a();
            bx state = config.b;
            zu current = config.a();
            // Under state.b, state.c is called for CLOSING and then CLOSED unless g is already
            // CLOSED, so a closed holder gets no repeated transitions; afterwards it points at
            // current with f and h cleared.
            synchronized (state.b) {
                if (sl0.F(3, "CXCP")) {
                    Log.d("CXCP", "Camera graph updated from " + state.e + " to " + current);
                }
                mv closed = mv.CLOSED;
                if (state.g != closed) {
                    state.c(mv.CLOSING, null);
                    state.c(closed, null);
                }
                state.e = current;
                state.f = null;
                state.g = closed;
                state.h = null;
            }
            // A graph whose i0 reports closed cannot be started, and this path returns null
            // instead of Unit.
            if (graph.i0.b()) {
                li.j("Cannot start ", graph, " after calling close()");
                return null;
            }
            // Everything up to endSection is one trace section named after the graph.
            Trace.beginSection(graph + "#start");
            Log.i("CXCP", "Starting " + graph);
            qy0 listeners = graph.V;
            listeners.getClass();
            Log.d("CXCP", listeners + " onGraphStarting");
            // The starting event vy0.c goes first to listeners.d and then to each registered
            // listener in list order.
            listeners.d.j(vy0.c);
            for (az0 listener : (List<az0>) listeners.c) {
                listener.a.b(listener.a(), vy0.c);
            }
            uq controller = graph.Y;
            synchronized (controller.r) {
                controller.e();
            }
            Trace.endSection();
            // The surface map is read before the session configuration is checked and is handed to
            // the setup job below.
            Map surfaceMap = (Map) ((ob3) this.captured).a.f.getValue();
            ob3 camera = (ob3) this.captured;
            kq2 adapter = (kq2) camera.j.getValue();
            iq2 sessionConfig = null;
            // Only a configuration that c() reports valid is built; otherwise sessionConfig stays
            // null and the surface search is skipped.
            if (((gq2) adapter.d.getValue()).c()) {
                sessionConfig = adapter.a();
            }
            if (sessionConfig != null) {
                DeferredSurface missing = null;
                List attached = Collections.unmodifiableList(sessionConfig.g.a);
                attached.getClass();
                Iterable candidates = sessionConfig.b();
                candidates.getClass();
                // Finds the first candidate surface not in the attached list; when all are
                // attached, missing stays null.
                Iterator iterator = candidates.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next = iterator.next();
                    if (!attached.contains((DeferredSurface) next)) {
                        missing = (DeferredSurface) next;
                        break;
                    }
                }
                if (missing != null) {
                    StreamId stream = (StreamId) k20.s0(camera.a.b(l20.G(missing)));
                }
            }
            if (sl0.F(3, "CXCP")) {
                Log.d("CXCP", "Setting up Surfaces with UseCaseSurfaceManager");
            }
            // Surface setup repeats the validity check; an invalid configuration only logs an
            // error at level 6.
            if (((gq2) ((kq2) ((ob3) this.captured).j.getValue()).d.getValue()).c()) {
                nc3 surfaceManager = (nc3) ((ob3) this.captured).i.getValue();
                surfaceManager.getClass();
                kq2 sessionAdapter = (kq2) ((ob3) this.captured).j.getValue();
                sessionAdapter.getClass();
                surfaceMap.getClass();
                Job completion;
                // All checks and the start of setup happen under surfaceManager.e. A second call
                // finds f set, and a call after i or h is set throws, as the messages say for
                // repeated or post-stop setup.
                synchronized (surfaceManager.e) {
                    if (surfaceManager.f != null) {
                        throw new IllegalStateException("Surfaces should only be set up once!");
                    }
                    if (surfaceManager.i != null) {
                        throw new IllegalStateException("Surfaces being setup after stopped!");
                    }
                    if (surfaceManager.h != null) {
                        throw new IllegalStateException("Check failed.");
                    }
                    Object value = sessionAdapter.f.getValue();
                    value.getClass();
                    List list = (List) value;
                    setup: {
                        try {
                            // If cc1.J throws SurfaceClosedException, a ci coroutine is launched
                            // with the adapter and the exception, completion becomes
                            // jo1.e(Boolean.FALSE), and break setup skips the async job. f stays
                            // null on that path, so a later call is not blocked.
                            cc1.J(list);
                        } catch (SurfaceClosedException e) {
                            if (sl0.F(5, "CXCP")) {
                                Log.w("CXCP", "Failed to increment DeferrableSurfaces: Surfaces closed");
                            }
                            CoroutineBuilders.launch(surfaceManager.a.a, null, null, new ci(sessionAdapter, e, null, (byte) 27), 3);
                            completion = jo1.e(Boolean.FALSE);
                            break setup;
                        }
                        // On success the pj1 job runs async in surfaceManager.a.a with the
                        // adapter, manager, surfaces, map and graph. bp2 is attached for the
                        // surface list when it completes, and the job is stored in f, which
                        // rejects any later setup.
                        Deferred job = CoroutineBuilders.async(surfaceManager.a.a, null, new pj1(sessionAdapter, surfaceManager, list, surfaceMap, graph, null, (byte) 4), 3);
                        completion = job;
                        completion.invokeOnCompletion(new bp2(list, (byte) 23));
                        surfaceManager.f = job;
                    }
                }
                // Registered outside the lock and on both paths, so na.a0 runs for the jo1 result
                // as well as for the async job.
                completion.invokeOnCompletion(na.a0);
            } else if (sl0.F(6, "CXCP")) {
                Log.e("CXCP", "Unable to create capture session due to conflicting configurations");
            }
        }
        return ha3.a;
    }

    /**
     * Builds a fresh instance through create and runs its body with Unit. Variants 4, 5, 6, 8 and
     * the default return the body's result; 0 to 3, 7, 9 and 10 discard it and return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = ha3.a;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                ((CameraSetupContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
            case 1:
                ((CameraSetupContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
            case 2:
                ((CameraSetupContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
            case 3:
                ((CameraSetupContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
            case 4:
                return ((CameraSetupContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 5:
                return ((CameraSetupContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 6:
                return ((CameraSetupContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 7:
                ((CameraSetupContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
            case 8:
                return ((CameraSetupContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 9:
                ((CameraSetupContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
            case 10:
                ((CameraSetupContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
            default:
                return ((CameraSetupContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
        return unit;
    }

    /**
     * Returns a new instance carrying this variant and captured object and ignores obj; any byte
     * outside 0 to 10 becomes variant 11.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.variant;
        Object target = this.captured;
        switch (b) {
            case 0:
                return new CameraSetupContinuation((UpdateChecker) target, continuation, (byte) 0);
            case 1:
                return new CameraSetupContinuation((ss) target, continuation, (byte) 1);
            case 2:
                return new CameraSetupContinuation((Session) target, continuation, (byte) 2);
            case 3:
                return new CameraSetupContinuation(continuation, (nf0) target, (byte) 3);
            case 4:
                return new CameraSetupContinuation((Node) target, continuation, (byte) 4);
            case 5:
                return new CameraSetupContinuation((fv1) target, continuation, (byte) 5);
            case 6:
                return new CameraSetupContinuation((u82) target, continuation, (byte) 6);
            case 7:
                return new CameraSetupContinuation((iq2) target, continuation, (byte) 7);
            case 8:
                return new CameraSetupContinuation((TorService) target, continuation, (byte) 8);
            case 9:
                return new CameraSetupContinuation(continuation, (ob3) target, (byte) 9);
            case 10:
                return new CameraSetupContinuation((TimedJob) target, continuation, (byte) 10);
            default:
                return new CameraSetupContinuation((WalkieEngine) target, continuation, (byte) 11);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.variant;
        switch (b) {
            // Variant 0 works in the updates folder under updateChecker.dir. It deletes each file
            // whose name matches APK_NAME_PATTERN and whose first group hx2.s0 turns into 5 or
            // less. For example a group giving 4 is deleted, 6 is kept, and a null result is kept.
            // A missing folder or a null listing does nothing.
            case 0: {
                on0.g0(obj);
                UpdateChecker updateChecker = (UpdateChecker) this.captured;
                Regex pattern = UpdateChecker.APK_NAME_PATTERN;
                updateChecker.getClass();
                File file = new File(updateChecker.dir, "updates");
                if (file.isDirectory()) {
                    File[] listFiles = file.listFiles();
                    if (listFiles != null) {
                        for (File update : listFiles) {
                            Regex apkPattern = UpdateChecker.APK_NAME_PATTERN;
                            String name = update.getName();
                            name.getClass();
                            MatchResult match = apkPattern.find(name, 0);
                            if (match != null) {
                                List groups = match.getGroupValues();
                                Integer version = hx2.s0((String) groups.get(1));
                                if (version != null && version.intValue() <= 5) {
                                    update.delete();
                                }
                            }
                        }
                    }
                }
                return ha3.a;
            }
            // Variant 1 sets the state to STOPPED only when e and d are both empty under
            // cameraSystem.b; the trace section is opened and closed at once to mark the event.
            case 1: {
                on0.g0(obj);
                ss cameraSystem = (ss) this.captured;
                synchronized (cameraSystem.b) {
                    if (cameraSystem.e.isEmpty() && cameraSystem.d.isEmpty()) {
                        cameraSystem.c = rs.STOPPED;
                        try {
                            Trace.beginSection("onCameraSystemStopped");
                        } finally {
                            Trace.endSection();
                        }
                    }
                }
                return ha3.a;
            }
            case 2: {
                on0.g0(obj);
                Session session = (Session) this.captured;
                int state = Session.stateFlags;
                session.stop(true);
                return ha3.a;
            }
            // Variant 3 closes c when present; a null c is a no-op.
            case 3: {
                on0.g0(obj);
                xb3 closeable = ((nf0) this.captured).c;
                if (closeable != null) {
                    closeable.close();
                }
                return ha3.a;
            }
            // Variant 4 returns whatever Node.accept gives for 1000L, and invoke passes that on.
            case 4:
                on0.g0(obj);
                return ((Node) this.captured).accept(1000L);
            case 5:
                on0.g0(obj);
                return dl0.L(((fv1) this.captured).b);
            // Variant 6 opens a text classification session with widget type edittext for ordinal
            // 0 and textview for ordinal 1, stores it in f and returns it. Any other ordinal calls
            // li.r and returns null without touching f.
            case 6: {
                on0.g0(obj);
                u82 classifierOwner = (u82) this.captured;
                Context context = classifierOwner.b;
                go2 widgetKind = classifierOwner.c;
                TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
                int ordinal = widgetKind.ordinal();
                String widgetType;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        li.r();
                        return null;
                    }
                    widgetType = "textview";
                } else {
                    widgetType = "edittext";
                }
                String packageName = context.getPackageName();
                TextClassifier textClassifier = textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(packageName, widgetType).build());
                classifierOwner.f = textClassifier;
                return textClassifier;
            }
            // Variant 7 hands the configuration to its own callback f; a null configuration or a
            // null callback does nothing.
            case 7: {
                on0.g0(obj);
                iq2 sessionConfig = (iq2) this.captured;
                if (sessionConfig != null) {
                    fq2 callback = sessionConfig.f;
                    if (callback != null) {
                        callback.a(sessionConfig);
                    }
                }
                return ha3.a;
            }
            // Variant 8 sets DisableNetwork to 0 and sends the NEWNYM signal over the Tor control
            // connection. With no connection it returns null, and an exception from either call is
            // swallowed and Unit returned.
            case 8: {
                Unit unit = ha3.a;
                on0.g0(obj);
                try {
                    TorControlConnection torControlConnection = ((TorService) this.captured).getTorControlConnection();
                    if (torControlConnection == null) {
                        return null;
                    }
                    torControlConnection.setConf("DisableNetwork", "0");
                    torControlConnection.signal("NEWNYM");
                } catch (Exception ignored) {
                }
                return unit;
            }
            case 9:
                return setupCameraSession(obj);
            case 10: {
                on0.g0(obj);
                ((TimedJob) this.captured).onTimeout.invoke();
                return ha3.a;
            }
            // The default variant derives key material from the engine's private key; a key of any
            // length other than 32 goes to li.u and returns null.
            default: {
                on0.g0(obj);
                byte[] saltAtStart = KeyDerivationParams.salt;
                byte[] privateKey = ((WalkieEngine) this.captured).config.privateKey;
                if (privateKey.length == 32) {
                    // Derives a 32-byte seed from the private key and encodes the resulting point.
                    byte[] seed = new byte[32];
                    byte[] encoded;
                    try {
                        // The steps follow HKDF. Extract keys the MAC with the salt, or with
                        // hashLength zero bytes when there is no salt, and MACs the key copy into
                        // extracted. Expand rekeys with extracted, sets info (empty when null),
                        // resets b to 0 and e to a fresh hashLength buffer, and fills the 32-byte
                        // seed.
                        wi2 digest = new wi2();
                        ac generator = new ac(digest);
                        byte[] salt = KeyDerivationParams.salt;
                        byte[] info = KeyDerivationParams.info;
                        byte[] keyCopy = io1.j(privateKey);
                        byte[] saltCopy = null;
                        if (salt != null) {
                            if (!(salt.length == 0)) {
                                saltCopy = io1.j(salt);
                            }
                        }
                        byte[] infoCopy = info == null ? new byte[0] : io1.j(info);
                        int hashLength = generator.a;
                        d31 mac = (d31) generator.c;
                        byte[] macKey = io1.j(saltCopy);
                        byte[] input = io1.j(keyCopy);
                        if (macKey == null) {
                            byte[] zeroKey = new byte[hashLength];
                            mac.b(new q61(zeroKey));
                        } else {
                            mac.b(new q61(macKey));
                        }
                        mac.a.b(input, 0, input.length);
                        byte[] extracted = new byte[hashLength];
                        mac.a(extracted);
                        mac.b(new q61(extracted));
                        generator.d = io1.j(infoCopy);
                        generator.b = 0;
                        generator.e = new byte[hashLength];
                        generator.d(seed);
                        // io1.s receives seedCopy, while only seed is zeroed in the finally block.
                        byte[] seedCopy = new byte[32];
                        System.arraycopy(seed, 0, seedCopy, 0, 32);
                        ol0 point;
                        synchronized (seedCopy) {
                            point = io1.s(seedCopy);
                        }
                        // Fills 32 bytes through two n93.F calls with arguments (10, 0) and (15,
                        // 16), then stores the low bit of limb 0 in the top bit of byte 31.
                        encoded = new byte[32];
                        int[] limbs = point.a;
                        n93.F(10, 0, encoded, limbs);
                        n93.F(15, 16, encoded, limbs);
                        encoded[31] |= (point.a[0] & 1) << 7;
                    } finally {
                        // Wipes the derived seed even when a step throws.
                        Arrays.fill(seed, 0, 32, (byte) 0);
                    }
                    return encoded;
                } else {
                    li.u("private key must be 32 bytes");
                    return null;
                }
            }
        }
    }
}
