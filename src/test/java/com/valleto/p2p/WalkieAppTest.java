/*
 * Exercises WalkieApp's container and the parts around it in a single app instance: contact
 * adding, backup restore, the foreground WalkieService, BootReceiver, the update install path and
 * QR invite scanning. Suspend repository methods are driven through run. Asynchronous effects are
 * awaited with idleUntil, which idles the main looper but never fails by itself, so an assertion
 * follows each wait. setUp takes the repository from the test application before every test, and
 * startService creates an identity first, because a service started without one stops itself.
 */
package com.valleto.p2p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Looper;
import android.provider.Settings;

import androidx.camera.core.StandInCamera;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.valleto.p2p.service.BootReceiver;
import com.valleto.p2p.service.WalkieService;
import com.valleto.p2p.updates.UpdateInstallReceiver;
import com.valleto.stubs.StandInRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.Base32;
import unnamed.CameraStartCoroutineKt;
import unnamed.EmptyState;
import unnamed.ErrorState;
import unnamed.GroupSelectionState;
import unnamed.IdentityScanState;
import unnamed.ImportResult;
import unnamed.LoadingState;
import unnamed.ObjectUtils;
import unnamed.Preconditions2;
import unnamed.ReleaseInfo;
import unnamed.ScanController;
import unnamed.SharedFunctions;
import unnamed.StateHolder2;
import unnamed.UpdateChecker;
import unnamed.WalkieEngine;
import unnamed.WalkieRepository;

/** The app as it starts: WalkieApp's container, the foreground service, boot restore and update install. */
@RunWith(StandInRunner.class)
public class WalkieAppTest {
    private WalkieApp app;
    private WalkieRepository repo;

    @Before
    public void setUp() {
        app = (WalkieApp) RuntimeEnvironment.getApplication();
        repo = app.getContainer();
    }

    private static Object run(Function2<Object, Object, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * Checks done up to 1000 times with 20 ms sleeps, about 20 s plus idling time, and returns
     * either way; callers assert the condition afterwards.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * The FOREGROUND extra set to true and a start command with startId 1 bring the service up.
     * The method returns once the repository has an engine in connectionFlow.
     */
    private ServiceController<WalkieService> startService() throws InterruptedException {
        assertEquals(Boolean.TRUE, run((s, c) -> repo.createIdentity("Ana", null, (Continuation) c)));
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Intent start = new Intent(app, WalkieService.class).putExtra("com.valleto.p2p.extra.FOREGROUND", true);
        ServiceController<WalkieService> controller = Robolectric.buildService(WalkieService.class, start).create().startCommand(0, 1);
        idleUntil(() -> repo.connectionFlow.getValue() != null);
        return controller;
    }

    @Test
    public void containerAddsAContactOnce() throws Exception {
        assertEquals(Boolean.TRUE, run((s, c) -> repo.createIdentity("Ana", null, (Continuation) c)));
        // Seed 7 gives the same 32 bytes on every run, used as the other party's key.
        byte[] other = new byte[32];
        new Random(7).nextBytes(other);
        String id = Base32.encode(other);
        Object added = run((s, c) -> repo.addContactById(id, "Bea", (Continuation) c));
        Object again = run((s, c) -> repo.addContactById(id, "Bea", (Continuation) c));
        // Only requires that the second add of the same ID gives a different result from the
        // first.
        assertFalse(added.equals(again));
    }

    @Test
    public void backupRestoresTheAccountWithItsPasswordOnly() throws Exception {
        assertEquals(Boolean.TRUE, run((s, c) -> repo.createIdentity("Ana", null, (Continuation) c)));
        String backup = (String) run((s, c) -> repo.exportBackup("secret pw", (Continuation) c));
        // The identity is reset before restoring, and the wrong password is tried first; the
        // backup must still restore afterwards with the right one.
        run((s, c) -> repo.resetIdentity((Continuation) c));
        assertEquals(ImportResult.WRONG_PASSWORD, run((s, c) -> repo.restoreAccount(backup, "wrong password", (Continuation) c)));
        assertEquals(ImportResult.SUCCESS, run((s, c) -> repo.restoreAccount(backup, "secret pw", (Continuation) c)));
    }

    @Test
    public void serviceRunsInTheForegroundUntilItsStopAction() throws Exception {
        ServiceController<WalkieService> controller = startService();
        WalkieService service = controller.get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertNotNull(shown);
        assertNotNull(repo.connectionFlow.getValue());
        // getBoolean defaults to false here and to true in the later check, so each assert passes
        // only when a value was actually stored.
        assertTrue(app.getSharedPreferences("walkie_service", 0).getBoolean("enabled", false));

        // Sends the saved intent of the notification's first action back in as start command 2, as
        // a tap on it would. The service must then stop itself and store enabled as false.
        service.onStartCommand(shadowOf(shown.actions[0].actionIntent).getSavedIntent(), 0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(app.getSharedPreferences("walkie_service", 0).getBoolean("enabled", true));
        controller.destroy();
    }

    @Test
    public void serviceWithoutIdentityStopsItself() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ServiceController<WalkieService> controller =
                Robolectric.buildService(WalkieService.class, new Intent(app, WalkieService.class)).create().startCommand(0, 1);
        idleUntil(() -> shadowOf(controller.get()).isStoppedBySelf());
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }

    @Test
    public void peersRequestsAndANewerReleaseArePostedAsNotifications() throws Exception {
        ServiceController<WalkieService> controller = startService();
        WalkieEngine engine = (WalkieEngine) repo.connectionFlow.getValue();
        // The service's jobs start collecting the engine's requests.
        for (long end = System.currentTimeMillis() + 500; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // As the engine reports a group join request and a contact request.
        engine.getStateA().invoke("Team");
        engine.getSendA().invoke("Bea");
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Expected ids are the low 16 bits of the string's hash plus an offset: 100 to 65635 for
        // group requests and 70000 to 135535 for contact requests, so the two ranges never
        // overlap. Contact ones are also looked up under the tag contact_requests.
        int groupRequest = ("Team".hashCode() & 0xFFFF) + 100;
        int contactRequest = 70000 + ("Bea".hashCode() & 0xFFFF);
        idleUntil(() -> shadowOf(notifications).getNotification(groupRequest) != null
                && shadowOf(notifications).getNotification("contact_requests", contactRequest) != null);
        assertNotNull(shadowOf(notifications).getNotification(groupRequest));
        assertNotNull(shadowOf(notifications).getNotification("contact_requests", contactRequest));
        // A newer release the update check emits: opening its notification shows the update, its action starts it.
        repo.getChatSession().getMutableUpdates().tryEmit(new ReleaseInfo(6, "1.6", "https://127.0.0.1/update-6.apk", null, 1000L, null, null, false));
        idleUntil(() -> shadowOf(notifications).getNotification(90001) != null);
        Notification update = shadowOf(notifications).getNotification(90001);
        // The notification's content intent must carry OPEN_UPDATE set to true, and its first
        // action START_UPDATE set to true.
        assertTrue(shadowOf(update.contentIntent).getSavedIntent().getBooleanExtra("com.valleto.p2p.extra.OPEN_UPDATE", false));
        assertTrue(shadowOf(update.actions[0].actionIntent).getSavedIntent().getBooleanExtra("com.valleto.p2p.extra.START_UPDATE", false));
        controller.destroy();
    }

    @Test
    public void bootRestoresTheServiceOnlyWhenItWasOn() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // With no stored enabled flag, the boot broadcast starts nothing. commit writes the flag
        // synchronously, so the second broadcast sees it and starts WalkieService.
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(app).getNextStartedService());
        app.getSharedPreferences("walkie_service", 0).edit().putBoolean("enabled", true).commit();
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(WalkieService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void downloadedUpdateGoesToThePackageInstallerAndItsAnswerToTheState() throws Exception {
        // A 1000-byte zero-filled file serves as the downloaded package; only the count of
        // installer sessions is checked, not its contents.
        File apk = File.createTempFile("update", ".apk");
        Files.write(apk.toPath(), new byte[1000]);
        UpdateChecker checker = repo.getChatSession();
        ReleaseInfo info = new ReleaseInfo(6, "1.6", "https://127.0.0.1/update-6.apk", null, 1000L, null, null, false);
        // Without the install permission the install waits and the system's setting for it opens.
        StateHolder2 installPending = Preconditions2.createState(false);
        SharedFunctions.installUpdate(repo, app, installPending, info, apk);
        idleUntil(() -> (Boolean) installPending.getValue());
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(0, app.getPackageManager().getPackageInstaller().getAllSessions().size());

        // Once the permission is granted, the same call must create exactly one installer session.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        SharedFunctions.installUpdate(repo, app, installPending, info, apk);
        idleUntil(() -> app.getPackageManager().getPackageInstaller().getAllSessions().size() == 1);
        assertEquals(1, app.getPackageManager().getPackageInstaller().getAllSessions().size());

        // The state is reset to EmptyState before each broadcast, so each result comes from that
        // one answer: a plain failure with a message gives ErrorState, and an aborted install
        // gives LoadingState.
        checker.getMutableState().setValue(new EmptyState(info));
        new UpdateInstallReceiver().onReceive(app, new Intent()
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
                .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "bad apk"));
        assertTrue(checker.state.getValue() instanceof ErrorState);
        checker.getMutableState().setValue(new EmptyState(info));
        new UpdateInstallReceiver().onReceive(app, new Intent()
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_ABORTED));
        assertTrue(checker.state.getValue() instanceof LoadingState);
    }

    @Test
    public void aContactInviteSeenByTheCameraIsDecodedAndAdded() throws Exception {
        assertEquals(Boolean.TRUE, run((s, c) -> repo.createIdentity("Ana", null, (Continuation) c)));
        byte[] key = new byte[32];
        new Random(7).nextBytes(key);
        // The invite URL for Bea's key is drawn as a 400 by 400 QR code, black for set modules and
        // white otherwise, saved as a PNG and shown to the camera.
        BitMatrix matrix = new QRCodeWriter().encode(ObjectUtils.shareUrl("Bea", key), BarcodeFormat.QR_CODE, 400, 400);
        BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 400; x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File png = File.createTempFile("invite", ".png");
        ImageIO.write(image, "png", png);
        StandInCamera.show(png);

        GroupSelectionState model = new GroupSelectionState(repo);
        ScanController controller = new ScanController(model);
        MutableState<Boolean> failed = (MutableState) Preconditions2.createState(false);
        // A lambda serves as the LifecycleOwner and returns null as its lifecycle.
        LifecycleOwner owner = () -> null;
        // Starts the preview with a one-element provider array, its own executor and the failed
        // flag. idleUntil then waits for the controller to stop scanning, after which all camera
        // uses are unbound.
        run((s, c) -> CameraStartCoroutineKt.startCameraPreview(app, new ProcessCameraProvider[1],
                Executors.newSingleThreadExecutor(), controller, owner, new PreviewView(app), failed, (Continuation) c));
        idleUntil(() -> !controller.isScanning());
        ProcessCameraProvider.awaitInstance(app).unbindAll();
        assertFalse(failed.getValue());
        // The scan must leave the model in IdentityScanState with the name taken from the invite.
        assertEquals("Bea", ((IdentityScanState) model.stateFlow.getValue()).identity.name);
        boolean[] added = new boolean[1];
        // submit's callback sets the flag; once it has run, the scanned key must be a contact.
        model.submit(() -> {
            added[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        idleUntil(() -> added[0]);
        assertNotNull(repo.getConnectionManager().findContact(key));
    }
}
