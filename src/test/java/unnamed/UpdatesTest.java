/*
 * Runs UpdateChecker against a local HTTPS server on the loopback address that serves version.json
 * and an APK from an in-memory map. It checks that a version above the installed 5 is offered,
 * downloaded and verified by SHA-256, and that a tampered file, an older version, a redirect to
 * http and an http source are refused. It also checks that cancelling a download leaves the offer
 * showing. setUp starts the server, makes its certificate trusted by HttpsURLConnection and points
 * walkie.update.url at it, and tearDown restores the saved factory and clears the property.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Updates: UpdateChecker against a release source served over HTTPS on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
// A plain application: these parts run without the container WalkieApp builds.
@Config(application = Application.class)
public class UpdatesTest {
    private static final String SOURCE_PROPERTY = "walkie.update.url";
    /**
     * The bytes whose SHA-256 and size every version.json advertises, whatever body the APK path
     * serves.
     */
    private static final byte[] APK = "an apk, not really".getBytes(StandardCharsets.UTF_8);

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    /**
     * Made once per class under the class-level folder and shared by every test.
     */
    private static File keyStore;
    @Rule
    public TemporaryFolder cache = new TemporaryFolder();

    /**
     * Response bodies by request path; a path with no body answers 404.
     */
    private final Map<String, byte[]> served = new HashMap<>();
    private String redirect;
    /** While set, the APK's second half waits for it. */
    private java.util.concurrent.CountDownLatch held;
    /**
     * Version codes passed to the checker's offer callback, in order.
     */
    private final List<Integer> offered = new ArrayList<>();
    private HttpsServer server;
    private SSLSocketFactory savedFactory;
    private CoroutineScope scope;
    private String base;

    private static synchronized File keyStore() throws Exception {
        if (keyStore == null) {
            File file = new File(folder.getRoot(), "server.p12");
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "server", "-keyalg", "EC", "-groupname", "secp256r1", "-dname", "CN=127.0.0.1",
                    "-ext", "san=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
                    "-keystore", file.getPath(), "-storepass", "secret").inheritIO().start();
            assertTrue(keytool.waitFor(20, TimeUnit.SECONDS));
            keyStore = file;
        }
        return keyStore;
    }

    @Before
    public void setUp() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keyStore())) {
            keys.load(in, "secret".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("PKIX");
        kmf.init(keys, "secret".toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX");
        // The keystore doubles as trust store, so the self-signed server certificate is trusted by
        // this context.
        tmf.init(keys);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);

        // Port 0 picks a free port, read back into base.
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::serve);
        server.start();
        // The device trusts the release source's certificate.
        savedFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        // The process-wide default factory is replaced with one trusting the test certificate;
        // tearDown puts the saved one back.
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        base = "https://127.0.0.1:" + server.getAddress().getPort() + "/rel";
        System.setProperty(SOURCE_PROPERTY, base);
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }

    @After
    public void tearDown() {
        CoroutineScopeKt.cancel(scope, null);
        server.stop(0);
        HttpsURLConnection.setDefaultSSLSocketFactory(savedFactory);
        System.clearProperty(SOURCE_PROPERTY);
    }

    private void serve(HttpExchange exchange) throws java.io.IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = served.get(path);
        // A redirected path gets a Location header to plain HTTP and status 302 even when a body
        // is mapped; the body is still written.
        if (path.equals(redirect)) {
            exchange.getResponseHeaders().add("Location", "http://127.0.0.1:1/version.json");
        }
        // Length -1 declares no body, as for a 404.
        exchange.sendResponseHeaders(path.equals(redirect) ? 302 : body == null ? 404 : 200, body == null ? -1 : body.length);
        // While held is set, half the body is flushed and the handler waits up to 5 seconds on the
        // latch before sending the rest, giving the cancel test a download with bytes read but not
        // finished.
        if (body != null && held != null) {
            exchange.getResponseBody().write(body, 0, body.length / 2);
            exchange.getResponseBody().flush();
            try {
                held.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new java.io.IOException(e);
            }
            exchange.getResponseBody().write(body, body.length / 2, body.length - body.length / 2);
        } else if (body != null) {
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    private void offer(int versionCode, byte[] apk) throws Exception {
        // The hash always covers APK, not the apk argument, so serving other bytes makes
        // verification fail.
        String sha = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(APK));
        // apkUrl is relative; the test expects it resolved against base, giving base +
        // "/files/app.apk".
        served.put("/rel/version.json", ("{\"versionCode\": " + versionCode + ", \"versionName\": \"1." + versionCode
                + "\", \"apkUrl\": \"files/app.apk\", \"sha256\": \"" + sha + "\", \"sizeBytes\": " + APK.length + "}")
                .getBytes(StandardCharsets.UTF_8));
        served.put("/rel/files/app.apk", apk);
    }

    private UpdateChecker checker() {
        // The installed version is 5, so only offers above 5 are announced; the callback records
        // each offered code.
        return new UpdateChecker(cache.getRoot(), scope, () -> 5, code -> {
            offered.add(code);
            return Unit.INSTANCE;
        });
    }

    private static ReleaseInfo check(UpdateChecker checker) throws InterruptedException {
        // Runs checkForUpdate(true, ...) to completion on the test thread; null means no release
        // was returned.
        return (ReleaseInfo) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> checker.checkForUpdate(true, c));
    }

    /**
     * Polls for up to 5 seconds while the state is DownloadingState, then returns whatever state
     * was reached.
     */
    private static Object downloaded(UpdateChecker checker, ReleaseInfo info) throws InterruptedException {
        checker.startDownload(info);
        long end = System.currentTimeMillis() + 5000;
        while (checker.state.getValue() instanceof DownloadingState && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        return checker.state.getValue();
    }

    @Test
    public void anOfferedUpdateIsFoundDownloadedAndVerified() throws Exception {
        offer(6, APK);
        UpdateChecker checker = checker();
        ReleaseInfo info = check(checker);
        assertEquals(6, info.versionCode);
        assertEquals(base + "/files/app.apk", info.apkUrl);
        assertTrue(checker.state.getValue() instanceof LoadedState);
        assertEquals(List.of(6), offered);

        LoadingState ready = (LoadingState) downloaded(checker, info);
        assertArrayEquals(APK, Files.readAllBytes(ready.file.toPath()));
        assertEquals(checker.apkFile(6), ready.file);
        // Found again, the verified file is taken as it is.
        UpdateChecker again = checker();
        // A new checker finding version 6 again ends in LoadingState after just the check, taking
        // the file already verified on disk.
        check(again);
        assertTrue(again.state.getValue() instanceof LoadingState);
    }

    @Test
    public void aTamperedApkAnOldVersionAndPlainHttpAreRefused() throws Exception {
        // One changed byte makes the served body's digest differ from the advertised one.
        offer(6, "an apk, not reallY".getBytes(StandardCharsets.UTF_8));
        UpdateChecker checker = checker();
        ErrorState failed = (ErrorState) downloaded(checker, check(checker));
        assertEquals("SHA-256 mismatch", failed.message);
        // Neither the final file nor its .part file is left after the mismatch.
        assertFalse(checker.apkFile(6).exists());
        assertFalse(new File(checker.apkFile(6).getPath() + ".part").exists());

        // Version 5 is not above the installed 5, so no release is returned.
        offer(5, APK);
        assertNull(check(checker));
        assertTrue(checker.state.getValue() instanceof ProgressState);

        redirect = "/rel/version.json";
        assertNull(check(checker));
        assertEquals("Refusing non-HTTPS redirect", ((ErrorState) checker.state.getValue()).message);

        System.setProperty(SOURCE_PROPERTY, "http://127.0.0.1:1");
        UpdateChecker plain = checker();
        assertNull(check(plain));
        assertEquals("Only https:// URLs are allowed", ((ErrorState) plain.state.getValue()).message);
    }

    @Test
    public void aCancelledDownloadShowsTheOfferAgainThoughItsReadInFlightReports() throws Exception {
        offer(6, APK);
        UpdateChecker checker = checker();
        ReleaseInfo info = check(checker);
        // Set after the check, so the latch holds only the APK response.
        held = new java.util.concurrent.CountDownLatch(1);
        checker.startDownload(info);
        // Waits until some bytes have arrived, so the cancel comes while the server is blocked
        // with half the body sent.
        while (!(checker.state.getValue() instanceof DownloadingState && ((DownloadingState) checker.state.getValue()).downloadedBytes > 0)) {
            Thread.sleep(20);
        }
        // The dialog's Cancel (ServiceProvider): the job is cancelled and the offer shown at once; the read in flight ends later.
        kotlinx.coroutines.Job job = checker.getDownloadMonitoringJob();
        job.cancel(null);
        // The offer is shown again at once as LoadedState while the read is still blocked.
        checker.getMutableState().setValue(new LoadedState(info));
        // The read is released 200 ms later; finishing it must not replace LoadedState with a
        // download state.
        Thread.sleep(200);
        held.countDown();
        // Waits for the cancelled job to finish before reading the state.
        while (!job.isCompleted()) {
            Thread.sleep(20);
        }
        assertTrue(checker.state.getValue() instanceof LoadedState);
    }
}
