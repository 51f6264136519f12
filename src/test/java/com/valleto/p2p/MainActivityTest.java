/*
 * Robolectric tests that drive MainActivity's Compose screens the way a user would, reading and
 * acting on the screen through the semantics entries of the content view's first child. Small
 * helpers read the screen after idling the main looper, tap an entry by its text or content
 * description, type into a labelled field, and poll a condition while the UI keeps being redrawn.
 * Most tests first create an identity straight through the application's container repository and
 * only then start the activity with home(), which also answers the permission prompt. The
 * assertions then check both what the screen shows and what the repository, engine, files,
 * clipboard, toasts or started intents hold afterwards. tearDown shuts the container's engine down
 * after every test.
 */
package com.valleto.p2p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.valleto.p2p.service.WalkieService;
import com.valleto.stubs.StandInRunner;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import unnamed.AccessMode;
import unnamed.ActionLauncher;
import unnamed.Base32;
import unnamed.ComposeContentView;
import unnamed.ConnectionState;
import unnamed.ContactPresence;
import unnamed.DownloadingState;
import unnamed.EntryState;
import unnamed.Conversions;
import unnamed.GroupChannel;
import unnamed.GroupSettings;
import unnamed.IdentityFailure;
import unnamed.IdentityState;
import unnamed.ImageEntry;
import unnamed.ImportResult;
import unnamed.InvitePolicy;
import unnamed.LoadedState;
import unnamed.LoadingState;
import unnamed.MemberListItem;
import unnamed.NoIdentity;
import unnamed.ObjectUtils;
import unnamed.PendingEntry;
import unnamed.PendingIdJoin;
import unnamed.PoolStatus;
import unnamed.ReleaseInfo;
import unnamed.SemanticsTree;
import unnamed.SettingsStore;
import unnamed.UiHelpers;
import unnamed.UpdateChecker;
import unnamed.WalkieEngine;
import unnamed.WalkieRepository;

/**
 * The start: the permission prompt, creating the identity, then home, whose entries open their routes, and back; settings; the identity error panel;
 * a group's talk screen and its info screen; a notification's group opening its talk screen; the settings screen saving the
 * display name; creating a group, joining one by its link, making a backup and restoring one (also from the identity error panel, which starts the service); my QR's share, adding a contact by its link and
 * deleting it, a contact's talk screen and its timer; a contact link opened from outside; accepting a contact request on home; sent requests taking a new password and cancelled; the crash screen after a crash; an update download cancelled or handed to the installer however fast, its failure shown, a banner install resumed after the permission's setting once, the settings' update dialog closed by Back, settings' Install of a downloaded release; the own presence picked on home.
 */
@RunWith(StandInRunner.class)
public class MainActivityTest {
    /**
     * Each read first runs the main-thread work due within 400 ms of looper time, so
     * recompositions, animations and posted state changes settle before the tree is read; every
     * helper below goes through here, so each call also advances the UI.
     */
    private static List<SemanticsTree.Entry> screen(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The Compose host is taken to be the first child of android.R.id.content; its semantics
        // entries are the only view of the screen these tests use.
        return ((ComposeContentView) content.getChildAt(0)).getSemanticsNodes();
    }

    private static List<String> texts(MainActivity activity) {
        // Entries without text map to null, so callers that look inside the strings check for null
        // first, while contains() and equals() cope with it as is.
        return screen(activity).stream().map(SemanticsTree.Entry::getText).collect(Collectors.toList());
    }

    private static void tap(MainActivity activity, String label) {
        // The first entry whose text or content description equals the label is clicked; with no
        // match orElseThrow fails the test, and a false click() result fails the assertion, so a
        // missing or disabled control surfaces here.
        assertTrue(screen(activity).stream().filter(e -> label.equals(e.getText()) || label.equals(e.getContentDescription())).findFirst().orElseThrow().click());
    }

    private static void type(MainActivity activity, int label, String text) {
        // The label is a string resource id, resolved here so the lookup matches the localized
        // text of the field.
        String name = activity.getString(label);
        // An editable entry is picked when its text begins with the label's text, so a field is
        // found by the label shown ahead of its value; the first such field wins, and setText must
        // report success.
        assertTrue(screen(activity).stream().filter(e -> e.isEditable() && e.getText().startsWith(name)).findFirst().orElseThrow().setText(text));
    }

    private static void waitFor(MainActivity activity, java.util.function.BooleanSupplier condition) throws Exception {
        // Up to 300 rounds of 20 ms of real time, each also idling the main looper for 400 ms
        // through screen(), so a condition gets about 6 s of wall time before the final assertion
        // reports it false.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            screen(activity);
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The activity started (with the intent given), its permission prompt answered as a user who allows it. */
    private static MainActivity home(Intent... intent) {
        // With no intent passed, buildActivity gets null and starts the activity with its default
        // launch intent; setup() takes it through create, start and resume, so the first screen is
        // already composed.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent.length > 0 ? intent[0] : null).setup().get();
        // Every flow starts behind the permission prompt, so its grant button must be the first
        // thing shown.
        assertTrue(texts(activity).contains(activity.getString(R.string.permissions_grant)));
        tap(activity, activity.getString(R.string.permissions_grant));
        // The grant tap must have issued a runtime permission request; its codes and permission
        // names are reused to answer it.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Granting on the application shadow makes later permission checks pass, as they would
        // after a real user allowed them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // A fresh int array holds only zeros, which is PackageManager.PERMISSION_GRANTED, so every
        // requested permission is reported as allowed.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        return activity;
    }

    @Test
    public void grantingThePermissionAndCreatingAnIdentityShowsHomeAndStartsTheServiceAndRoutesGoBack() throws Exception {
        // No identity exists yet here, so after the prompt the name panel is shown rather than
        // home.
        MainActivity activity = home();
        String join = activity.getString(R.string.home_join_group);
        // Home's join entry must be absent before the identity exists, so its later appearance
        // proves the move to home.
        assertFalse(texts(activity).contains(join));
        type(activity, R.string.share_user_label_name, "Alice");
        tap(activity, activity.getString(R.string.group_create_button));
        waitFor(activity, () -> texts(activity).containsAll(List.of(join, "Alice")));
        // getNextStartedService takes the earliest recorded start, which must be the walkie
        // service started once the identity exists.
        assertEquals(WalkieService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        // Opening a route from home hides home's entry; the first Back returns to home and the
        // second leaves the activity, which finishes it.
        tap(activity, join);
        assertFalse(texts(activity).contains(join));
        activity.onBackPressed();
        assertTrue(texts(activity).contains(join));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsChecksForUpdatesAndShowsWhyTheCheckFailed() throws Exception {
        // A socket bound to port 0 gets a free port from the system and is closed at once, so
        // nothing listens on that port when the check connects.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // The update check reads its address from this system property; pointing it at the closed
        // local port makes the check fail with a connection error.
        System.setProperty("walkie.update.url", "https://127.0.0.1:" + closedPort);
        WalkieRepository repository = ((WalkieApp) RuntimeEnvironment.getApplication()).getContainer();
        // run() blocks until the suspending createIdentity returns; Boolean.TRUE is its success
        // result.
        assertEquals(Boolean.TRUE, run((s, c) -> repository.createIdentity("Alice", null, (Continuation) c)));
        MainActivity activity = home();
        tap(activity, activity.getString(R.string.settings_description));
        tap(activity, activity.getString(R.string.settings_check_updates));
        // Formatting the error string with an empty argument leaves its fixed prefix, so any shown
        // error message can be matched with startsWith whatever reason follows.
        String failed = activity.getString(R.string.settings_update_error, "");
        // Polls for up to 50 rounds of 50 ms, about 2.5 s, since the failed network check
        // completes off the main thread.
        for (int i = 0; i < 50 && texts(activity).stream().noneMatch(t -> t != null && t.startsWith(failed)); i++) {
            Thread.sleep(50);
        }
        assertTrue(texts(activity).stream().anyMatch(t -> t != null && t.startsWith(failed)));
        // With a release in hand the card's button opens the update dialog, whose button downloads it.
        ReleaseInfo info = new ReleaseInfo(6, "1.6", "https://127.0.0.1/update-6.apk", null, 1000L, null, null, false);
        // Putting a LoadedState straight into the checker's mutable state stands for a successful
        // check, so the card can be tested without a server.
        repository.getChatSession().getMutableState().setValue(new LoadedState(info));
        // The banner title is formatted with the release's version name, here "1.6", which is how
        // the card is found.
        tap(activity, activity.getString(R.string.update_banner_title, "1.6"));
        assertTrue(texts(activity).contains(activity.getString(R.string.update_action_install)));
    }

    @Test
    public void thePresencePickedOnHomeIsKept() throws Exception {
        WalkieRepository repository = ((WalkieApp) RuntimeEnvironment.getApplication()).getContainer();
        assertEquals(Boolean.TRUE, run((s, c) -> repository.createIdentity("Alice", null, (Continuation) c)));
        MainActivity activity = home();
        // The presence picker appears only after home has loaded, hence the wait before tapping
        // it.
        waitFor(activity, () -> texts(activity).contains(activity.getString(R.string.presence_busy)));
        tap(activity, activity.getString(R.string.presence_busy));
        // The tap must reach the repository's presence state at once, and be written to the
        // service's shared preferences under presence_status as the enum name, so it outlasts the
        // process.
        assertEquals(ConnectionState.BUSY, repository.presenceState.getValue());
        assertEquals("BUSY", activity.getSharedPreferences("walkie_service", 0).getString("presence_status", null));
    }

    @Test
    public void anUpdateDownloadIsCancelledOrHandedToTheInstaller() throws Exception {
        WalkieRepository repository = ((WalkieApp) RuntimeEnvironment.getApplication()).getContainer();
        assertEquals(Boolean.TRUE, run((s, c) -> repository.createIdentity("Alice", null, (Continuation) c)));
        // The OPEN_UPDATE extra asks the activity to run an update check and show the update
        // dialog on start.
        MainActivity activity = home(new Intent().putExtra("com.valleto.p2p.extra.OPEN_UPDATE", true));
        android.content.pm.PackageInstaller installer = activity.getPackageManager().getPackageInstaller();
        // Allowing package installs first lets the first hand-off go straight to the installer
        // rather than to the permission setting.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        java.io.File apk = java.io.File.createTempFile("update", ".apk");
        // The temporary file holds 1000 zero bytes, which the installer refuses as not being an
        // APK, giving the failure message checked below.
        java.nio.file.Files.write(apk.toPath(), new byte[1000]);
        ReleaseInfo info = new ReleaseInfo(6, "1.6", "https://127.0.0.1/update-6.apk", null, 1000L, null, null, false);
        // The checker's state is driven by hand from here on; the names of the container's getters
        // are used as they stand.
        UpdateChecker checker = ((WalkieApp) activity.getApplication()).getContainer().getChatSession();
        // The check the OPEN_UPDATE extra asks for finds no release source first.
        waitFor(activity, () -> checker.state.getValue() instanceof unnamed.ErrorState);
        try {
            // A download that finishes within one frame goes to the installer all the same; the install is under way.
            checker.getMutableState().setValue(new LoadedState(info));
            // Reading the screen between the two updates lets the UI see the release before the
            // download states follow.
            screen(activity);
            // Downloading (500 of 1000) and the finished state are set back to back with no frame
            // between them, so the hand-off must not depend on the UI having drawn the downloading
            // state.
            checker.getMutableState().setValue(new DownloadingState(info, 500L, 1000L));
            checker.getMutableState().setValue(new LoadingState(info, apk));
            // The installer refuses the file (no APK): the update dialog shows its message.
            waitFor(activity, () -> installer.getAllSessions().size() == 1
                    && texts(activity).contains("INSTALL_PARSE_FAILED_NOT_APK: Failed to parse walkie-talkie.apk"));
            // The update dialog's Cancel drops the partial download and goes back to the release.
            java.io.File part = new java.io.File(new java.io.File(checker.dir, "updates"), "walkie-talkie-6.apk.part");
            part.getParentFile().mkdirs();
            java.nio.file.Files.write(part.toPath(), new byte[500]);
            checker.getMutableState().setValue(new DownloadingState(info, 500L, 1000L));
            // Cancel during the download must return the state to LoadedState and remove the
            // 500-byte partial file.
            tap(activity, activity.getString(R.string.action_cancel));
            assertTrue(checker.state.getValue() instanceof LoadedState);
            assertFalse(part.exists());
            // Without the install permission the next download's hand-off opens its setting; the user comes back without allowing.
            shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(false);
            ReleaseInfo next = new ReleaseInfo(7, "1.7", "https://127.0.0.1/update-7.apk", null, 1000L, null, null, false);
            // Clearing the started activities means the peek below sees only the settings intent
            // launched for this download.
            shadowOf(activity).clearNextStartedActivities();
            checker.getMutableState().setValue(new LoadingState(next, apk));
            waitFor(activity, () -> shadowOf(activity).peekNextStartedActivity() != null);
            android.app.Instrumentation instrumentation = new android.app.Instrumentation();
            // Pausing and resuming the activity stands for leaving to the setting and coming back;
            // the permission is still off, so no install may start.
            instrumentation.callActivityOnPause(activity);
            instrumentation.callActivityOnResume(activity);
            // Tried again from home's banner, the install waits for its setting and runs once when allowed.
            activity.onBackPressed();
            shadowOf(activity).clearNextStartedActivities();
            // The banner's tap, still without the permission, opens the setting again rather than
            // installing.
            tap(activity, activity.getString(R.string.update_banner_ready, "1.7"));
            waitFor(activity, () -> shadowOf(activity).peekNextStartedActivity() != null);
            // This time the permission is turned on while the activity is paused, so the resume
            // must start the waiting install.
            instrumentation.callActivityOnPause(activity);
            shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
            instrumentation.callActivityOnResume(activity);
            // Its installer's answer (a failure: no APK) ends the install before the release is offered again.
            waitFor(activity, () -> installer.getAllSessions().size() >= 2 && checker.state.getValue() instanceof unnamed.ErrorState);
            screen(activity);
            // Exactly two sessions: the install that waited for the setting ran once, not again on
            // a later resume or redraw.
            assertEquals(2, installer.getAllSessions().size());
            // In settings, Back closes the update dialog first.
            checker.getMutableState().setValue(new LoadedState(next));
            tap(activity, activity.getString(R.string.settings_description));
            tap(activity, activity.getString(R.string.update_banner_title, "1.7"));
            String install = activity.getString(R.string.update_action_install);
            assertTrue(texts(activity).contains(install));
            // Back must close only the dialog, leaving the settings screen, whose backup entry
            // stays visible.
            activity.onBackPressed();
            assertFalse(texts(activity).contains(install));
            assertTrue(texts(activity).contains(activity.getString(R.string.settings_backup)));
        } finally {
            // The shadow keeps this setting for later tests.
            shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(false);
        }
    }

    @Test
    public void settingsInstallADownloadedReleaseWaitsForTheInstallPermissionThenInstalls() throws Exception {
        WalkieRepository repository = ((WalkieApp) RuntimeEnvironment.getApplication()).getContainer();
        assertEquals(Boolean.TRUE, run((s, c) -> repository.createIdentity("Alice", null, (Continuation) c)));
        java.io.File apk = java.io.File.createTempFile("update", ".apk");
        java.nio.file.Files.write(apk.toPath(), new byte[1000]);
        MainActivity activity = home();
        // A release downloaded in an earlier run: settings' Install opens the install permission's setting.
        repository.getChatSession().getMutableState().setValue(new LoadingState(
                new ReleaseInfo(7, "1.7", "https://127.0.0.1/update-7.apk", null, 1000L, null, null, false), apk));
        tap(activity, activity.getString(R.string.settings_description));
        shadowOf(activity).clearNextStartedActivities();
        // Install without the permission must launch the setting's activity, waited for below.
        tap(activity, activity.getString(R.string.update_action_install));
        waitFor(activity, () -> shadowOf(activity).peekNextStartedActivity() != null);
        // Back with it allowed, the install runs: the installer refuses the file (no APK).
        android.app.Instrumentation instrumentation = new android.app.Instrumentation();
        instrumentation.callActivityOnPause(activity);
        // Allowing while paused means the resume is the moment the waiting install must run.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        try {
            instrumentation.callActivityOnResume(activity);
            // The settings screen shows the installer's refusal through its update error string,
            // formatted with the exact message.
            waitFor(activity, () -> texts(activity).contains(activity.getString(R.string.settings_update_error,
                    "INSTALL_PARSE_FAILED_NOT_APK: Failed to parse walkie-talkie.apk")));
        } finally {
            // The permission is put back to disallowed even if the wait fails, so later tests
            // start from the same setting.
            shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(false);
        }
    }

    @Test
    public void anIdentityThatFailsToLoadOffersRetryResetAndRestore() throws Exception {
        // A damaged identity file (an unsupported version) at the start.
        File dir = ((WalkieApp) RuntimeEnvironment.getApplication()).getContainer().getDiscovery().directory;
        dir.mkdirs();
        // An identity file with a single byte of 2 cannot be loaded, so the start shows the
        // identity error panel instead of home.
        Files.write(new File(dir, "identity.bin").toPath(), new byte[] {2});
        // The saved display name is written too, so only the identity file itself is at fault.
        Files.write(new File(dir, "display_name.txt").toPath(), "Alice".getBytes());
        MainActivity activity = home();
        // The panel offers three ways out: retry, reset and restore.
        assertTrue(texts(activity).containsAll(List.of(activity.getString(R.string.identity_error_retry),
                activity.getString(R.string.identity_error_reset), activity.getString(R.string.onboarding_restore))));
        // Reset first only asks; Cancel leaves the panel and the file untouched.
        tap(activity, activity.getString(R.string.identity_error_reset));
        tap(activity, activity.getString(R.string.action_cancel));
        tap(activity, activity.getString(R.string.onboarding_restore));
        // Restore replaces the panel with the restore screen, so the retry button is gone.
        assertFalse(texts(activity).contains(activity.getString(R.string.identity_error_retry)));
        // Back on the panel, a reset says what it deletes; confirmed, it starts over from the name panel.
        activity.onBackPressed();
        tap(activity, activity.getString(R.string.identity_error_reset));
        // The confirmation text must say what the reset deletes before anything is removed.
        assertTrue(texts(activity).contains(activity.getString(R.string.identity_reset_message)));
        tap(activity, activity.getString(R.string.identity_reset_confirm));
        waitFor(activity, () -> texts(activity).contains(activity.getString(R.string.share_user_label_name)));
        // A confirmed reset leads to the name panel and deletes the damaged identity file.
        assertFalse(new File(dir, "identity.bin").exists());
    }

    @Test
    public void retryWithTheIdentityFileMendedShowsHomeAndStartsTheService() throws Exception {
        WalkieRepository repository = ((WalkieApp) RuntimeEnvironment.getApplication()).getContainer();
        assertEquals(Boolean.TRUE, run((s, c) -> repository.createIdentity("Alice", null, (Continuation) c)));
        File identity = new File(repository.getDiscovery().directory, "identity.bin");
        // The working file's bytes are kept so they can be written back before Retry.
        byte[] good = Files.readAllBytes(identity.toPath());
        // Setting the repository's in-memory identity state to NoIdentity leaves the damaged file
        // written next as what the start has to read.
        repository.peersFlow.setValue(NoIdentity.INSTANCE);
        Files.write(identity.toPath(), new byte[] {2});
        MainActivity activity = home();
        // The damaged file makes the start show the identity error panel.
        assertTrue(texts(activity).contains(activity.getString(R.string.identity_error_retry)));
        // The start at the grant is passed over (the service stops for want of an identity); Retry's is looked for.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
        }
        // The working identity is written back, so Retry can load it.
        Files.write(identity.toPath(), good);
        tap(activity, activity.getString(R.string.identity_error_retry));
        // The display name on home shows the retry loaded the identity.
        waitFor(activity, () -> texts(activity).contains("Alice"));
        // The next recorded start, after the drained ones, is the one Retry made.
        assertEquals(WalkieService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void restoreFromTheIdentityErrorPanelStartsTheService() throws Exception {
        WalkieRepository repository = ((WalkieApp) RuntimeEnvironment.getApplication()).getContainer();
        assertEquals(Boolean.TRUE, run((s, c) -> repository.createIdentity("Alice", null, (Continuation) c)));
        // The backup string is made while the identity is valid, encrypted under the password used
        // for the restore below.
        String backup = (String) run((s, c) -> repository.exportBackup("secret12", (Continuation) c));
        repository.peersFlow.setValue(NoIdentity.INSTANCE);
        // The identity in memory is cleared and its file damaged, so the start shows the error
        // panel, from which restore is tried.
        Files.write(new File(repository.getDiscovery().directory, "identity.bin").toPath(), new byte[] {2});
        MainActivity activity = home();
        tap(activity, activity.getString(R.string.onboarding_restore));
        // The start at the grant is passed over (the service stops for want of an identity); the restore's is looked for.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
        }
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("backup", backup));
        tap(activity, activity.getString(R.string.restore_paste));
        type(activity, R.string.group_password_label, "secret12");
        // The restore screen's confirm button carries the same label as the panel's entry that
        // opened it.
        tap(activity, activity.getString(R.string.onboarding_restore));
        // Home's join entry proves the restore succeeded; the service start that follows is the
        // one checked.
        waitFor(activity, () -> texts(activity).contains(activity.getString(R.string.home_join_group)));
        assertEquals(WalkieService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    /** The first group has a channel of this name and it is the active one. */
    private static boolean isActiveChannel(WalkieRepository repository, String name) {
        // Raw casts are needed because the engine's groups state is read as an untyped List; the
        // first group is the one every caller made.
        MemberListItem team = (MemberListItem) ((List) repository.getAudioEngine().groupsState.getValue()).get(0);
        // A channel is looked up by name; none found gives null and so false below.
        GroupChannel channel = team.group.channels.stream().filter(ch -> name.equals(ch.name)).findFirst().orElse(null);
        // Both parts must hold: the channel exists and its id is the group's active channel id.
        return channel != null && team.activeChannelId() == channel.id;
    }

    private static Object run(Function2<Object, Object, Object> block) throws Exception {
        // The block takes the coroutine scope and a Continuation, which callers cast to call
        // suspending repository methods from Java; runBlocking waits for the result and returns
        // it.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** The engine the service started stops, as the app's process would end; its main-thread steps run meanwhile. */
    @After
    public void tearDown() throws Exception {
        // The container is the application's own, so this is the same repository each test used.
        WalkieRepository repository = ((WalkieApp) RuntimeEnvironment.getApplication()).getContainer();
        // Shutdown runs on its own thread so that this thread can keep running the main looper
        // while it waits.
        Thread stop = new Thread(() -> {
            try {
                run((s, c) -> repository.shutdown((Continuation) c));
            } catch (Exception e) {
                // A failed shutdown is rethrown on the stop thread as an AssertionError.
                throw new AssertionError(e);
            }
        });
        stop.start();
        while (stop.isAlive()) {
            // Each round idles the main looper and then waits up to 20 ms for the stop thread, so
            // main-thread steps the shutdown needs keep running until it ends.
            shadowOf(Looper.getMainLooper()).idle();
            stop.join(20);
        }
    }

    @Test
    public void aGroupOnHomeOpensItsTalkScreenWhoseHeaderOpensTheGroupInfo() throws Exception {
        WalkieRepository repository = ((WalkieApp) RuntimeEnvironment.getApplication()).getContainer();
        assertEquals(Boolean.TRUE, run((s, c) -> repository.createIdentity("Alice", null, (Continuation) c)));
        // A password group with the ALL invite policy is created directly on the engine, using the
        // loaded identity, so home lists it at the start.
        repository.getAudioEngine().createGroup("Team", "", new GroupSettings(AccessMode.PASSWORD, InvitePolicy.ALL, false), "secret1",
                repository.getDiscovery().loadIdentity());
        MainActivity activity = home();
        // The group's row is found by the first text holding its title.
        tap(activity, texts(activity).stream().filter(t -> t != null && t.contains("Team")).findFirst().orElseThrow());
        String viewAll = activity.getString(R.string.group_channel_view_all);
        // The talk screen's channel list shows a view-all entry, which marks that screen below.
        assertTrue(texts(activity).contains(viewAll));
        // A new channel is made and becomes the active one.
        tap(activity, activity.getString(R.string.group_channel_create));
        type(activity, R.string.group_channel_name_label, "Radio");
        tap(activity, activity.getString(R.string.action_save));
        // The new channel "Radio" must exist and become the group's active channel.
        waitFor(activity, () -> isActiveChannel(repository, "Radio"));
        // The talk screen's header text holds the group title; tapping it opens the group info
        // screen.
        String header = texts(activity).stream().filter(t -> t != null && t.contains("Team")).findFirst().orElseThrow();
        tap(activity, header);
        assertFalse(texts(activity).contains(viewAll));
        // The info screen shows the delete entry and not the talk screen's view-all entry.
        assertTrue(texts(activity).contains(activity.getString(R.string.group_delete_title)));
        // A channel made here becomes the active one too.
        tap(activity, activity.getString(R.string.group_channel_create));
        type(activity, R.string.group_channel_name_label, "Ops");
        // Here the dialog's confirm button carries the create label rather than save.
        tap(activity, activity.getString(R.string.group_create_button));
        waitFor(activity, () -> isActiveChannel(repository, "Ops"));
        // Its settings change one at a time.
        tap(activity, activity.getString(R.string.group_talk_mode_admins));
        // The tap must change only the invite setting to ADMINS, read from the first group in the
        // engine's state.
        waitFor(activity, () -> ((MemberListItem) ((List) repository.getAudioEngine().groupsState.getValue()).get(0)).group.settings.invite
                == InvitePolicy.ADMINS);
        // A new password takes 6 to 64 characters.
        tap(activity, activity.getString(R.string.group_password_set));
        type(activity, R.string.group_password_label, "abc");
        type(activity, R.string.group_password_confirm_label, "abc");
        String save = activity.getString(R.string.action_save);
        // "abc" has 3 characters, fewer than the 6 needed, so Save stays disabled even though both
        // fields match.
        assertFalse(screen(activity).stream().filter(e -> save.equals(e.getText())).findFirst().orElseThrow().isClickable());
        type(activity, R.string.group_password_label, "abcdef");
        type(activity, R.string.group_password_confirm_label, "abcdef");
        // "abcdef" has 6 characters, the lowest length allowed, so Save becomes clickable.
        assertTrue(screen(activity).stream().filter(e -> save.equals(e.getText())).findFirst().orElseThrow().isClickable());
        // Back closes the password dialog and info screen and returns to the talk screen.
        activity.onBackPressed();
        assertTrue(texts(activity).contains(viewAll));
    }

    @Test
    public void aNotificationForAGroupOpensItsTalkScreen() throws Exception {
        WalkieRepository repository = ((WalkieApp) RuntimeEnvironment.getApplication()).getContainer();
        assertEquals(Boolean.TRUE, run((s, c) -> repository.createIdentity("Alice", null, (Continuation) c)));
        // The key of the created group is what a notification carries to name the group.
        byte[] group = repository.getAudioEngine().createGroup("Team", "", new GroupSettings(AccessMode.PASSWORD, InvitePolicy.ALL, false),
                "secret1", repository.getDiscovery().loadIdentity()).key;
        // An explicit intent with the OPEN_GROUP extra stands for the notification's tap.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("com.valleto.p2p.extra.OPEN_GROUP", group);
        MainActivity activity = home(intent);
        // The talk screen's view-all entry shows the group opened directly, without going through
        // home.
        assertTrue(texts(activity).contains(activity.getString(R.string.group_channel_view_all)));
    }

    @Test
    public void settingsSavesTheDisplayName() throws Exception {
        WalkieRepository repository = ((WalkieApp) RuntimeEnvironment.getApplication()).getContainer();
        assertEquals(Boolean.TRUE, run((s, c) -> repository.createIdentity("Alice", null, (Continuation) c)));
        MainActivity activity = home();
        // The engine that the service starts runs before the name changes, so the save restarts it.
        waitFor(activity, () -> repository.connectionFlow.getValue() != null);
        tap(activity, activity.getString(R.string.settings_description));
        // Save takes only a changed name.
        assertFalse(screen(activity).stream().filter(e -> activity.getString(R.string.action_save).equals(e.getText())).findFirst().orElseThrow().isClickable());
        // The first editable entry on the settings screen is the display name field.
        assertTrue(screen(activity).stream().filter(SemanticsTree.Entry::isEditable).findFirst().orElseThrow().setText("Bob"));
        tap(activity, activity.getString(R.string.action_save));
        String saved = activity.getString(R.string.settings_name_saved);
        // Toasts are read from the shadow; polls for up to 100 rounds of 20 ms, and String.valueOf
        // turns a missing toast into "null" so equals never meets null.
        for (int i = 0; i < 100 && !saved.equals(String.valueOf(ShadowToast.getTextOfLatestToast())); i++) {
            screen(activity);
            Thread.sleep(20);
        }
        assertEquals(saved, ShadowToast.getTextOfLatestToast());
        // The new name is saved in the stored identity, not only shown.
        assertEquals("Bob", repository.getDiscovery().loadIdentity().displayName);
        // The profile image is removed from there too.
        assertEquals(Boolean.TRUE, run((s, c) -> repository.setAvatar("aW1hZ2U=", (Continuation) c)));
        tap(activity, activity.getString(R.string.group_image_remove));
        waitFor(activity, () -> activity.getString(R.string.profile_image_removed).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The identity state in memory loses its avatar too.
        assertEquals(null, ((IdentityState) repository.peersFlow.getValue()).record.avatar);
        // Home shows the new name at once, and the engine (its handshakes tell peers the name) runs under it.
        activity.onBackPressed();
        // Both must hold: home shows "Bob" and the running engine's config carries the new name,
        // which proves the save restarted it.
        waitFor(activity, () -> texts(activity).contains("Bob") && "Bob".equals(((WalkieEngine) repository.connectionFlow.getValue()).config.displayName));
    }

    @Test
    public void createGroupMakesAPasswordGroupAndOpensIt() throws Exception {
        WalkieRepository repository = ((WalkieApp) RuntimeEnvironment.getApplication()).getContainer();
        assertEquals(Boolean.TRUE, run((s, c) -> repository.createIdentity("Alice", null, (Continuation) c)));
        MainActivity activity = home();
        tap(activity, activity.getString(R.string.home_create_group));
        type(activity, R.string.group_name_label, "Team");
        // The image the picker hands back goes with the new group.
        tap(activity, activity.getString(R.string.profile_image_pick));
        java.io.File png = java.io.File.createTempFile("team", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            // An 8 by 8 ARGB bitmap saved as PNG at quality 100 gives a real image for the picker
            // to hand back.
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The pending picker intent gets RESULT_OK and the PNG's file URI, as if the user had
        // chosen it.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        // The remove entry appears only once an image is attached to the new group.
        waitFor(activity, () -> texts(activity).contains(activity.getString(R.string.group_image_remove)));
        tap(activity, activity.getString(R.string.group_join_mode_password));
        type(activity, R.string.group_password_label, "abc");
        type(activity, R.string.group_password_confirm_label, "abc");
        // "abc" is under 6 characters, so Create stays disabled.
        assertFalse(screen(activity).stream().filter(e -> activity.getString(R.string.group_create_button).equals(e.getText())).findFirst().orElseThrow().isClickable());
        type(activity, R.string.group_password_label, "secret1");
        type(activity, R.string.group_password_confirm_label, "secret2");
        // Two different passwords show the mismatch message.
        assertTrue(texts(activity).contains(activity.getString(R.string.group_password_mismatch)));
        type(activity, R.string.group_password_confirm_label, "secret1");
        tap(activity, activity.getString(R.string.group_create_button));
        // The wait needs both the group and its image, since the image may be stored after the
        // group appears.
        waitFor(activity, () -> ((List) repository.getAudioEngine().groupsState.getValue()).size() == 1
                && ((MemberListItem) ((List) repository.getAudioEngine().groupsState.getValue()).get(0)).group.image != null);
        MemberListItem group = (MemberListItem) ((List) repository.getAudioEngine().groupsState.getValue()).get(0);
        assertEquals("Team", group.group.title);
        assertEquals(AccessMode.PASSWORD, group.group.settings.access);
        // Once created, the group's talk screen opens on its own.
        waitFor(activity, () -> texts(activity).contains(activity.getString(R.string.group_channel_view_all)));
    }

    @Test
    public void aGroupLinkOpensTheJoinScreenWhichQueuesTheJoinWithItsPassword() throws Exception {
        WalkieRepository repository = ((WalkieApp) RuntimeEnvironment.getApplication()).getContainer();
        assertEquals(Boolean.TRUE, run((s, c) -> repository.createIdentity("Alice", null, (Continuation) c)));
        // A 32-byte group id with its first byte set to 7 makes a distinct group for the invite
        // link.
        byte[] id = new byte[32];
        id[0] = 7;
        // An invite built with only the id, every other part null, is opened as a VIEW intent,
        // like a link tapped outside the app.
        String link = UiHelpers.buildInvite(id, null, null, null);
        MainActivity activity = home(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        type(activity, R.string.group_password_label, "secret1");
        tap(activity, activity.getString(R.string.group_join_button));
        // The join is queued in the engine's pending id joins rather than completed, since no
        // member is reachable.
        waitFor(activity, () -> !repository.getAudioEngine().pendingIdJoins.isEmpty());
        PendingIdJoin pending = (PendingIdJoin) repository.getAudioEngine().pendingIdJoins.get(0);
        // The queued join keeps the short id parsed from the same link, and the typed password.
        assertEquals(Conversions.parseGroupCode(link), pending.shortId);
        assertEquals("secret1", pending.password);
        // Home lists the sent join under its group's short id.
        waitFor(activity, () -> texts(activity).contains(pending.shortId));
    }

    @Test
    public void settingsMakesABackupThatIsCopiedAndSaved() throws Exception {
        WalkieRepository repository = ((WalkieApp) RuntimeEnvironment.getApplication()).getContainer();
        assertEquals(Boolean.TRUE, run((s, c) -> repository.createIdentity("Alice", null, (Continuation) c)));
        MainActivity activity = home();
        tap(activity, activity.getString(R.string.settings_description));
        tap(activity, activity.getString(R.string.settings_backup));
        type(activity, R.string.group_password_label, "secret12");
        type(activity, R.string.group_password_confirm_label, "secret12");
        // The backup dialog's confirm button carries the create label.
        tap(activity, activity.getString(R.string.group_create_button));
        String copy = activity.getString(R.string.action_copy);
        waitFor(activity, () -> texts(activity).contains(copy));
        tap(activity, copy);
        // Copy must put the backup text on the clipboard; its first item is read back.
        String copied = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        // Restoring the copied text with its password must succeed, which proves the copy is a
        // valid backup.
        assertEquals(ImportResult.SUCCESS, run((s, c) -> repository.restoreAccount(copied, "secret12", (Continuation) c)));
        // Save writes it to the file the picker hands back (the dialog's Save is the last one on the screen).
        String save = activity.getString(R.string.action_save);
        List<SemanticsTree.Entry> saves = screen(activity).stream().filter(e -> save.equals(e.getText())).collect(Collectors.toList());
        // The last Save entry on the screen is clicked and must report success.
        assertTrue(saves.get(saves.size() - 1).click());
        // The temporary file stands for the document the save picker returns.
        java.io.File file = java.io.File.createTempFile("backup", ".txt");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        // The saved-file toast shows the write has finished before the file is read.
        waitFor(activity, () -> activity.getString(R.string.settings_backup_file_saved).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The saved file must hold exactly the copied backup text in UTF-8.
        assertEquals(copied, new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8));
    }

    @Test
    public void restoreWithTheRightPasswordBringsBackTheBackedUpIdentity() throws Exception {
        WalkieRepository repository = ((WalkieApp) RuntimeEnvironment.getApplication()).getContainer();
        assertEquals(Boolean.TRUE, run((s, c) -> repository.createIdentity("Alice", null, (Continuation) c)));
        String backup = (String) run((s, c) -> repository.exportBackup("secret12", (Continuation) c));
        MainActivity activity = home();
        // Clearing the identity state after the start shows the onboarding with its restore entry.
        repository.peersFlow.setValue(NoIdentity.INSTANCE);
        tap(activity, activity.getString(R.string.onboarding_restore));
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("backup", backup));
        tap(activity, activity.getString(R.string.restore_paste));
        // A wrong password must show the password error and keep the restore screen open.
        type(activity, R.string.group_password_label, "wrong123");
        tap(activity, activity.getString(R.string.onboarding_restore));
        waitFor(activity, () -> texts(activity).contains(activity.getString(R.string.restore_error_password)));
        type(activity, R.string.group_password_label, "secret12");
        tap(activity, activity.getString(R.string.onboarding_restore));
        waitFor(activity, () -> texts(activity).contains(activity.getString(R.string.home_join_group)));
        // A successful restore shows home and a restore-done toast.
        assertEquals(activity.getString(R.string.restore_done), ShadowToast.getTextOfLatestToast());
        // The stored identity is the backed-up one, named "Alice".
        assertEquals("Alice", repository.getDiscovery().loadIdentity().displayName);
    }

    @Test
    public void myQrSharesTheOwnLink() throws Exception {
        WalkieRepository repository = ((WalkieApp) RuntimeEnvironment.getApplication()).getContainer();
        assertEquals(Boolean.TRUE, run((s, c) -> repository.createIdentity("Alice", null, (Continuation) c)));
        MainActivity activity = home();
        tap(activity, activity.getString(R.string.home_my_qr));
        tap(activity, activity.getString(R.string.myqr_copy_link));
        // The own public key builds the expected link with the display name.
        byte[] key = repository.getDiscovery().loadIdentity().publicKey;
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy link puts exactly the own share URL on the clipboard.
        assertEquals(ObjectUtils.shareUrl("Alice", key), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(activity, activity.getString(R.string.myqr_share_user));
        String url = activity.getString(R.string.share_user_field_url);
        // The URL field's text starts with its label followed by a space and the link; clicking it
        // shares the link.
        assertTrue(screen(activity).stream().filter(e -> e.getText() != null && e.getText().startsWith(url + " ")).findFirst().orElseThrow().click());
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The chooser wraps the send intent in EXTRA_INTENT; its text must be the same share URL.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(ObjectUtils.shareUrl("Alice", key), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aContactAddedByItsLinkShowsOnHomeAndItsPageRenamesAndDeletesIt() throws Exception {
        WalkieRepository repository = ((WalkieApp) RuntimeEnvironment.getApplication()).getContainer();
        assertEquals(Boolean.TRUE, run((s, c) -> repository.createIdentity("Alice", null, (Continuation) c)));
        MainActivity activity = home();
        tap(activity, activity.getString(R.string.home_add_contact));
        byte[] bob = new byte[32];
        // A 32-byte key with its first byte set to 9 makes Bob's public key for the link.
        bob[0] = 9;
        // The first editable entry on the add screen is the id field, given Bob's share URL.
        assertTrue(screen(activity).stream().filter(SemanticsTree.Entry::isEditable).findFirst().orElseThrow().setText(ObjectUtils.shareUrl("Bob", bob)));
        tap(activity, activity.getString(R.string.add_contact_by_id_button));
        // Checking the id shows the contact, and Save adds it; home must then list Bob.
        tap(activity, activity.getString(R.string.add_contact_save_button));
        waitFor(activity, () -> texts(activity).contains(activity.getString(R.string.home_join_group))
                && texts(activity).stream().anyMatch(t -> t != null && t.contains("Bob")));
        tap(activity, texts(activity).stream().filter(t -> t != null && t.contains("Bob")).findFirst().orElseThrow());
        // Its page renames it.
        type(activity, R.string.share_user_label_name, "Robert");
        tap(activity, activity.getString(R.string.action_save));
        // Rename must reach the stored contact's nickname.
        waitFor(activity, () -> "Robert".equals(((ContactPresence) repository.getConnectionManager().findContact(bob)).nickname));
        tap(activity, activity.getString(R.string.detail_delete));
        // After delete, home shows the no-contacts message again.
        waitFor(activity, () -> texts(activity).contains(activity.getString(R.string.home_no_contacts)));
    }

    @Test
    public void aContactLinkOpenedFromOutsideShowsTheContactToSave() throws Exception {
        WalkieRepository repository = ((WalkieApp) RuntimeEnvironment.getApplication()).getContainer();
        assertEquals(Boolean.TRUE, run((s, c) -> repository.createIdentity("Alice", null, (Continuation) c)));
        byte[] bob = new byte[32];
        bob[0] = 23;
        // A share URL opened by a VIEW intent stands for a contact link tapped outside the app.
        MainActivity activity = home(new Intent(Intent.ACTION_VIEW, Uri.parse(ObjectUtils.shareUrl("Bob", bob))));
        waitFor(activity, () -> texts(activity).contains(activity.getString(R.string.add_contact_save_button)));
        tap(activity, activity.getString(R.string.add_contact_save_button));
        // Save must add the contact, found by its key.
        waitFor(activity, () -> repository.getConnectionManager().findContact(bob) != null);
    }

    @Test
    public void theAddScreenSaysWhyAnEntryIsNotAddedAndEachVisitStartsClean() throws Exception {
        WalkieRepository repository = ((WalkieApp) RuntimeEnvironment.getApplication()).getContainer();
        assertEquals(Boolean.TRUE, run((s, c) -> repository.createIdentity("Alice", null, (Continuation) c)));
        byte[] bob = new byte[32];
        bob[0] = 5;
        // Bob is added in advance, so his link is refused as a duplicate below.
        repository.getConnectionManager().addContact("Bob", bob);
        MainActivity activity = home();
        tap(activity, activity.getString(R.string.home_add_contact));
        // The own link comes from the identity's public key, so it is refused as the user's own
        // id.
        String own = ObjectUtils.shareUrl("Alice", ((IdentityState) repository.peersFlow.getValue()).record.publicKey);
        // Entries and messages are paired by index: text that is not an id, the own link, Bob's
        // saved link, a group invite, and a contact link made invalid by a trailing percent sign.
        String[] entries = {"not an id", own, ObjectUtils.shareUrl("Bob", bob), UiHelpers.buildInvite(new byte[32], null, null, null),
                ObjectUtils.shareUrl("Carol", new byte[32]) + "%"};
        int[] messages = {R.string.add_contact_invalid, R.string.add_contact_own_id, R.string.add_contact_duplicate, R.string.add_contact_open_group_invite,
                R.string.add_contact_invalid};
        // Each entry replaces the field's text before the check, so every message comes from that
        // entry alone.
        for (int i = 0; i < entries.length; i++) {
            assertTrue(screen(activity).stream().filter(SemanticsTree.Entry::isEditable).findFirst().orElseThrow().setText(entries[i]));
            tap(activity, activity.getString(R.string.add_contact_by_id_button));
            assertTrue(texts(activity).contains(activity.getString(messages[i])));
        }
        // Back from the scanner, the add screen no longer holds the group link.
        tap(activity, activity.getString(R.string.add_contact_scan_qr));
        // The scanner screen hides the by-id button.
        assertFalse(texts(activity).contains(activity.getString(R.string.add_contact_by_id_button)));
        activity.onBackPressed();
        // After Back the add screen starts clean, so the group-invite message left from the last
        // entry is gone.
        assertFalse(texts(activity).contains(activity.getString(R.string.add_contact_open_group_invite)));
    }

    @Test
    public void aContactNotificationOpensItsTalkScreenWhoseTimerCountsTheOwnTalk() throws Exception {
        WalkieRepository repository = ((WalkieApp) RuntimeEnvironment.getApplication()).getContainer();
        assertEquals(Boolean.TRUE, run((s, c) -> repository.createIdentity("Alice", null, (Continuation) c)));
        byte[] bob = new byte[32];
        bob[0] = 11;
        repository.getConnectionManager().addContact("Bob", bob);
        // The static listener is cleared first, so the assertion below proves this screen set it.
        ActionLauncher.pttListener = null;
        // The OPEN_CONTACT extra carries Bob's key, as a contact notification would.
        MainActivity activity = home(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("com.valleto.p2p.extra.OPEN_CONTACT", bob));
        waitFor(activity, () -> texts(activity).contains("Bob"));
        // The push-to-talk button stands at the foot of the screen.
        SemanticsTree.Entry ptt = screen(activity).stream().filter(e -> activity.getString(R.string.ptt_description).equals(e.getContentDescription()))
                .findFirst().orElseThrow();
        // The button must sit below three quarters of the content height; for a content height of
        // 800 its bottom must exceed 600, with integer division.
        assertTrue(ptt.bottom > activity.findViewById(android.R.id.content).getHeight() * 3 / 4);
        // The push-to-talk key talks to Bob here too.
        assertNotNull(ActionLauncher.pttListener);
        // The timer starts at 0:00, and the engine must be running before its connection state is
        // changed.
        waitFor(activity, () -> texts(activity).contains("0:00") && repository.connectionFlow.getValue() != null);
        // The channel to Bob carries the own talk: the hint counts its seconds.
        ((WalkieEngine) repository.connectionFlow.getValue()).connection.setState(PoolStatus.TALKING);
        // The pattern matches 0:02 to 0:09, so the timer must have counted at least two seconds of
        // talk.
        waitFor(activity, () -> texts(activity).stream().anyMatch(t -> t != null && t.matches("0:0[2-9]")));
    }

    @Test
    public void aContactRequestOnHomeIsAccepted() throws Exception {
        WalkieRepository repository = ((WalkieApp) RuntimeEnvironment.getApplication()).getContainer();
        assertEquals(Boolean.TRUE, run((s, c) -> repository.createIdentity("Alice", null, (Continuation) c)));
        byte[] bob = new byte[32];
        bob[0] = 13;
        ((SettingsStore) repository.settingsHolder.getValue()).entries.setValue(List.of(new ImageEntry(bob, "Bob")));
        MainActivity activity = home();
        waitFor(activity, () -> texts(activity).contains(activity.getString(R.string.contact_request_accept)));
        tap(activity, activity.getString(R.string.contact_request_accept));
        // Accept must add Bob as a contact, found by his key.
        waitFor(activity, () -> repository.getConnectionManager().findContact(bob) != null);
    }

    @Test
    public void sentRequestsOnHomeTakeANewPasswordAndAreCancelled() throws Exception {
        WalkieRepository repository = ((WalkieApp) RuntimeEnvironment.getApplication()).getContainer();
        assertEquals(Boolean.TRUE, run((s, c) -> repository.createIdentity("Alice", null, (Continuation) c)));
        byte[] bob = new byte[32];
        bob[0] = 17;
        // Adding Bob by his Base32 id gives a sent contact request for home to list.
        run((s, c) -> repository.addContactById(Base32.encode(bob), "Bob", (Continuation) c));
        byte[] group = new byte[32];
        group[0] = 19;
        // A join request for group 19 sent through Bob with the password "old" must be accepted by
        // the engine.
        assertTrue(repository.getAudioEngine().requestJoin(group, new java.util.ArrayList<>(List.of(bob)), "Team", "old"));
        // Marking the join as refused for its password makes home offer a new password.
        repository.getAudioEngine().updateJoinStatus(group, EntryState.WRONG_PASSWORD);
        MainActivity activity = home();
        String cancel = activity.getString(R.string.pending_cancel);
        waitFor(activity, () -> texts(activity).containsAll(List.of("Bob", "Team")));
        // A join refused for its password is sent again with the one typed.
        tap(activity, activity.getString(R.string.pending_enter_password));
        type(activity, R.string.group_password_label, "secret1");
        tap(activity, activity.getString(R.string.group_join_button));
        // The join is sent again: its status goes back to SENDING with the new password.
        waitFor(activity, () -> ((PendingEntry) repository.getAudioEngine().pendingJoins.get(0)).status == EntryState.SENDING);
        assertEquals("secret1", ((PendingEntry) repository.getAudioEngine().pendingJoins.get(0)).password);
        // Two items are listed, so the first cancel must leave exactly one cancel button.
        tap(activity, cancel);
        waitFor(activity, () -> texts(activity).stream().filter(cancel::equals).count() == 1);
        tap(activity, cancel);
        // The second cancel removes the last item, so neither Bob nor Team, nor any cancel button,
        // remains.
        waitFor(activity, () -> !texts(activity).contains(cancel) && !texts(activity).contains("Bob") && !texts(activity).contains("Team"));
    }

    @Test
    public void aCrashReportIsShownAtTheNextStartAndClosed() throws Exception {
        java.io.File report = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "crash.txt");
        // A crash report left in the files dir from a previous run is shown at the next start.
        java.nio.file.Files.write(report.toPath(), "Thread main: java.lang.IllegalStateException".getBytes());
        // The activity is built directly, without home(), since the crash screen comes before the
        // permission prompt.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(texts(activity).contains(activity.getString(R.string.crash_title)));
        tap(activity, activity.getString(R.string.crash_close));
        // Close deletes the report, so it is shown only once.
        assertFalse(report.exists());
        // After the crash screen, the normal start continues with the permission prompt.
        assertTrue(texts(activity).contains(activity.getString(R.string.permissions_grant)));
    }
}
