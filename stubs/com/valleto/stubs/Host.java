// Stand-in for the device's screen and hands: the start command (README) runs the app under
// Robolectric through StandInRunner. It starts the launcher activity the manifest names, as a
// device's launcher does, starts the services the app asks for, prints what the screen shows (each
// text and content description of the Compose views, marked <clickable> or <editable>, new toasts
// and notifications, the activities the app starts), answers permission requests as a user who
// allows them, and reads commands from standard input (between them the app runs on, its clock
// following real time):
//   tap LABEL | type LABEL TEXT | key [down|up] CODE | back | open URI | scan IMAGEFILE | pick FILE
//   | notification LABEL | look | allow | boot | quit
// LABEL is a node's text or content description: the topmost (a dialog over the screen) clickable
// node holding it, or the clickable node around one that holds it. scan shows the camera
// stand-in an image file; pick answers the next document picker with a file; notification taps a
// notification by its title or text, or one of its actions by its label. Another app's screen
// (a picker, a share chooser, a setting) pauses and stops ours until back (a picker: cancelled);
// allow turns on the install-unknown-apps setting's switch for the app; boot sends the app's receivers
// BOOT_COMPLETED, as a device does after a restart. The microphone gives silence at the recording's
// rate. The system property walkie.data names a folder that keeps the app's data and the permissions
// granted to it between runs.
package com.valleto.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.camera.core.StandInCamera;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.TempDirectory;

import unnamed.HostView;
import unnamed.SemanticsTree;

public final class Host {
    private Host() {
    }

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        org.junit.runner.Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The application is made when run() asks for it, after the data folder is chosen. */
    @RunWith(StandInRunner.class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public static final class Session {
        private static final Set<String> PICKERS =
                Set.of(Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_GET_CONTENT, Intent.ACTION_CREATE_DOCUMENT);
        private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
        private final Set<Notification> posted = Collections.newSetFromMap(new IdentityHashMap<>());
        private ActivityController<? extends Activity> controller;
        private Toast lastToast;
        private ShadowActivity.PermissionsRequest answered;
        /** The screen of another app over ours (a picker waits for pick FILE), and the file for the next picker. */
        private Intent away;
        private File pick;
        /** Where the granted permissions are kept (walkie.data), or null. */
        private Path permissions;

        @Test
        @SuppressWarnings("unchecked")
        public void run() throws Exception {
            String data = System.getProperty("walkie.data");
            if (data != null) {
                // The app's data folders are made under DIR (kept) instead of Robolectric's temporary folder.
                RuntimeEnvironment.setTempDirectory(new TempDirectory("walkie") {
                    @Override
                    public Path createIfNotExists(String name) {
                        try {
                            return name.toLowerCase().endsWith("datadir") ? Files.createDirectories(Path.of(data, name))
                                    : super.createIfNotExists(name);
                        } catch (IOException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                });
            }
            Application app = RuntimeEnvironment.getApplication();
            StandInRunner.onWifi(app);
            if (data != null) {
                permissions = Path.of(data, "permissions");
                if (Files.exists(permissions)) {
                    shadowOf(app).grantPermissions(Files.readAllLines(permissions).toArray(new String[0]));
                }
            }
            // A device's microphone gives its samples at the recording's rate: a read lasts as long as what it reads.
            ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
                @Override
                public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                    try {
                        Thread.sleep(sizeInShorts * 1000L / ((long) record.getSampleRate() * record.getChannelCount()));
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    return sizeInShorts;
                }
            });
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> launcher =
                    (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            controller = Robolectric.buildActivity(launcher, launch).setup();
            Activity activity = controller.get();
            // Commands are read on their own thread, so that the app runs on while the user waits, as on a device.
            BlockingQueue<Optional<String>> commands = new LinkedBlockingQueue<>();
            Thread reader = new Thread(() -> {
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
                try {
                    for (String read; (read = in.readLine()) != null; ) {
                        commands.add(Optional.of(read));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                commands.add(Optional.empty());
            }, "host-commands");
            reader.setDaemon(true);
            reader.start();
            settle(activity);
            show(activity);
            long ran = System.nanoTime();
            for (Optional<String> read; (read = commands.poll(25, TimeUnit.MILLISECONDS)) == null || read.isPresent(); ) {
                if (read == null) {
                    // No command yet: the app's clock follows the real time that passed.
                    long now = System.nanoTime();
                    step(activity, Duration.ofNanos(now - ran));
                    ran = now;
                    continue;
                }
                String line = read.get();
                String[] words = line.trim().split("\\s+", 2);
                String rest = words.length > 1 ? words[1] : "";
                switch (words[0]) {
                    case "":
                        continue;
                    case "quit":
                        (away != null ? controller : controller.pause().stop()).destroy();
                        return;
                    case "tap": {
                        SemanticsTree.Entry node = find(activity, rest, false);
                        System.out.println(node == null ? "no node " + rest : node.click() ? "tapped" : "not clickable");
                        break;
                    }
                    case "type":
                        type(activity, rest);
                        break;
                    case "key": {
                        // key CODE presses and releases; key down CODE holds the key until key up CODE.
                        String held = rest.startsWith("down ") || rest.startsWith("up ") ? rest.substring(0, rest.indexOf(' ')) : "";
                        String name = rest.substring(held.isEmpty() ? 0 : held.length() + 1);
                        int code = name.matches("\\d+") ? Integer.parseInt(name)
                                : KeyEvent.keyCodeFromString("KEYCODE_" + name.toUpperCase());
                        if (!held.equals("up")) {
                            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                        }
                        if (!held.equals("down")) {
                            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
                        }
                        break;
                    }
                    case "back":
                        if (away != null) {
                            comeBack(Activity.RESULT_CANCELED, null);
                        } else {
                            activity.onBackPressed();
                        }
                        break;
                    case "open":
                        deliver(new Intent(Intent.ACTION_VIEW, Uri.parse(rest)));
                        break;
                    case "scan":
                        StandInCamera.show(new File(rest));
                        break;
                    case "pick":
                        pick = new File(rest).getAbsoluteFile();
                        break;
                    case "notification":
                        tapNotification(rest);
                        break;
                    case "look":
                        posted.clear();
                        break;
                    case "boot":
                        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
                        break;
                    case "allow":
                        // The install-unknown-apps setting's switch: this app may install packages.
                        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
                        break;
                    default:
                        System.out.println("commands: tap LABEL | type LABEL TEXT | key [down|up] CODE | back | open URI | scan FILE"
                                + " | pick FILE | notification LABEL | look | allow | boot | quit");
                        continue;
                }
                settle(activity);
                show(activity);
                ran = System.nanoTime();
            }
        }

        /**
         * Lets the app's background work and frames run for a moment, starts requested services and
         * answers a permission request as a user who allows it.
         */
        private void settle(Activity activity) throws InterruptedException, IOException {
            for (int i = 0; i < 20; i++) {
                Thread.sleep(25);
                step(activity, Duration.ofMillis(20));
            }
        }

        /** Runs the app's main looper for the given time of its clock, then answers what it asked for. */
        private void step(Activity activity, Duration time) throws IOException {
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                System.out.println("[permission] allowed " + String.join(", ", request.requestedPermissions));
                if (permissions != null) {
                    Files.write(permissions, List.of(request.requestedPermissions), java.nio.file.StandardOpenOption.CREATE,
                            java.nio.file.StandardOpenOption.APPEND);
                }
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                        new int[request.requestedPermissions.length]);
            }
            shadowOf(Looper.getMainLooper()).idleFor(time);
            Intent start;
            while ((start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                startService(start);
            }
            // A service that stopped itself is gone at once, as on a device.
            services.values().removeIf(service -> {
                boolean stopped = shadowOf(service.get()).isStoppedBySelf();
                if (stopped) {
                    service.destroy();
                }
                return stopped;
            });
            while ((start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                startActivity(start);
            }
            if (away != null && pick != null && PICKERS.contains(away.getAction())) {
                System.out.println("[picker] " + pick);
                comeBack(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pick)));
                pick = null;
            }
        }

        /** Our activity takes its own intents (pause, onNewIntent, resume); another's screen stops it. */
        private void startActivity(Intent intent) {
            if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                return; // the permission dialog: answered above
            }
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(controller.get().getClass().getName())) {
                deliver(intent);
                return;
            }
            System.out.println("[activity] " + intent + (intent.getExtras() != null ? " " + intent.getExtras() : "")
                    + (PICKERS.contains(intent.getAction()) && pick == null ? " (pick FILE answers it, back cancels)" : ""));
            if (away == null) {
                controller.pause().stop();
            }
            away = intent;
        }

        private void deliver(Intent intent) {
            controller.pause().newIntent(intent).resume();
        }

        /** Back from another app's screen: a picker gives its result, and our activity comes back. */
        private void comeBack(int resultCode, Intent result) {
            controller.restart();
            if (PICKERS.contains(away.getAction())) {
                shadowOf(controller.get()).receiveResult(away, resultCode, result);
            }
            away = null;
            controller.resume();
        }

        /** notification LABEL: sends the action labelled LABEL, or the content intent of the one titled LABEL. */
        private void tapNotification(String label) throws PendingIntent.CanceledException {
            NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
            StatusBarNotification[] active = shadowOf(manager).getActiveNotifications();
            for (int i = active.length - 1; i >= 0; i--) {
                Notification notification = active[i].getNotification();
                PendingIntent intent = label.equals(text(notification, Notification.EXTRA_TITLE))
                        || label.equals(text(notification, Notification.EXTRA_TEXT)) ? notification.contentIntent : null;
                for (Notification.Action action : notification.actions != null ? notification.actions : new Notification.Action[0]) {
                    intent = label.equals(String.valueOf(action.title)) ? action.actionIntent : intent;
                }
                if (intent != null) {
                    intent.send();
                    if (intent == notification.contentIntent && (notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                        manager.cancel(active[i].getTag(), active[i].getId());
                    }
                    return;
                }
            }
            System.out.println("no notification " + label);
        }

        private static String text(Notification notification, String key) {
            return String.valueOf(notification.extras.getCharSequence(key));
        }

        @SuppressWarnings("unchecked")
        private void startService(Intent start) {
            String name = start.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            try {
                if (service == null) {
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), start).create();
                    services.put(name, service);
                }
                service.withIntent(start).startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                System.out.println("service not in the build: " + name);
            }
        }

        /** The windows' nodes, the activity's first and the topmost dialog's last. */
        private static List<List<SemanticsTree.Entry>> windows(Activity activity) {
            List<View> roots = new ArrayList<>();
            roots.add(activity.getWindow().getDecorView());
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    roots.add(dialog.getWindow().getDecorView());
                }
            }
            List<List<SemanticsTree.Entry>> windows = new ArrayList<>();
            for (View root : roots) {
                List<SemanticsTree.Entry> nodes = new ArrayList<>();
                collect(root, nodes);
                windows.add(nodes);
            }
            return windows;
        }

        private static List<SemanticsTree.Entry> nodes(Activity activity) {
            List<SemanticsTree.Entry> nodes = new ArrayList<>();
            windows(activity).forEach(nodes::addAll);
            return nodes;
        }

        private static void collect(View view, List<SemanticsTree.Entry> nodes) {
            if (view instanceof HostView) {
                nodes.addAll(((HostView) view).getSemanticsNodes());
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    collect(((ViewGroup) view).getChildAt(i), nodes);
                }
            }
        }

        /**
         * The topmost node holding the label (the last window's, the last drawn: a dialog over the screen); for a tap, a
         * clickable one or the clickable node around it.
         */
        private static SemanticsTree.Entry find(Activity activity, String label, boolean editable) {
            List<List<SemanticsTree.Entry>> windows = windows(activity);
            for (int i = windows.size() - 1; i >= 0; i--) {
                SemanticsTree.Entry first = null;
                for (int j = windows.get(i).size() - 1; j >= 0; j--) {
                    SemanticsTree.Entry node = windows.get(i).get(j);
                    // A text field reads "LABEL VALUE": its label is what its text starts with.
                    if ((!editable || node.isEditable()) && (label.equals(node.getText())
                            || label.equals(node.getContentDescription())
                            || editable && node.getText().startsWith(label + " "))) {
                        SemanticsTree.Entry holder = editable || node.isClickable() ? node : clickableAround(windows.get(i), node);
                        if (holder != null) {
                            return holder;
                        }
                        first = first != null ? first : node;
                    }
                }
                if (first != null) {
                    return first;
                }
            }
            return null;
        }

        private static SemanticsTree.Entry clickableAround(List<SemanticsTree.Entry> nodes, SemanticsTree.Entry node) {
            for (unnamed.cg1 parent = node.node.parent; parent != null; parent = parent.parent) {
                for (SemanticsTree.Entry entry : nodes) {
                    if (entry.node == parent && entry.isClickable()) {
                        return entry;
                    }
                }
            }
            return null;
        }

        /** type LABEL TEXT: the longest leading words that name an editable node are the label. */
        private static void type(Activity activity, String rest) {
            String[] words = rest.split(" ");
            for (int n = words.length - 1; n >= 1; n--) {
                SemanticsTree.Entry node = find(activity, String.join(" ", List.of(words).subList(0, n)), true);
                if (node != null) {
                    node.setText(String.join(" ", List.of(words).subList(n, words.length)));
                    return;
                }
            }
            // type TEXT: an empty field with no label (the add-contact input) takes the whole text.
            for (SemanticsTree.Entry node : nodes(activity)) {
                if (node.isEditable() && node.getText().isEmpty()) {
                    node.setText(rest);
                    return;
                }
            }
            System.out.println("no text field " + rest);
        }

        private void show(Activity activity) {
            System.out.println("---- " + (away != null ? away.getAction() + " over " : "") + activity.getClass().getSimpleName());
            for (SemanticsTree.Entry node : nodes(activity)) {
                String line = node.toString();
                if (!line.isEmpty()) {
                    System.out.println("  ".repeat(node.depth) + line);
                }
            }
            Toast toast = ShadowToast.getLatestToast();
            if (toast != null && toast != lastToast) {
                lastToast = toast;
                System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
            }
            NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
            for (StatusBarNotification active : shadowOf(manager).getActiveNotifications()) {
                Notification notification = active.getNotification();
                if (posted.add(notification)) {
                    StringBuilder line = new StringBuilder("[notification] " + text(notification, Notification.EXTRA_TITLE)
                            + ": " + text(notification, Notification.EXTRA_TEXT));
                    for (Notification.Action action : notification.actions != null ? notification.actions : new Notification.Action[0]) {
                        line.append(" [").append(action.title).append("]");
                    }
                    System.out.println(line);
                }
            }
            System.out.println("----");
        }
    }
}
