// Stand-in for the device's screen and hands: the start command (README) runs the app under
// Robolectric through StandInRunner. It starts the launcher activity the manifest names, as a
// device's launcher does, starts the services the app asks for, prints what the screen shows (each
// text and content description of the Compose views, marked <clickable> or <editable>, and new
// toasts), answers permission requests as a user who allows them, and reads commands from
// standard input:
//   tap LABEL | type LABEL TEXT | key CODE | back | open URI | scan IMAGEFILE | quit
// LABEL is a node's text or content description (the first node that holds it). scan shows the
// camera stand-in an image file.
package com.valleto.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.camera.core.StandInCamera;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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

    @RunWith(StandInRunner.class)
    public static final class Session {
        private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
        private Toast lastToast;
        private ShadowActivity.PermissionsRequest answered;

        @Test
        @SuppressWarnings("unchecked")
        public void run() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> launcher =
                    (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
            Activity activity = controller.get();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            settle(activity);
            show(activity);
            for (String line; (line = in.readLine()) != null; ) {
                String[] words = line.trim().split("\\s+", 2);
                String rest = words.length > 1 ? words[1] : "";
                switch (words[0]) {
                    case "":
                        continue;
                    case "quit":
                        controller.pause().stop().destroy();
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
                        int code = rest.matches("\\d+") ? Integer.parseInt(rest)
                                : KeyEvent.keyCodeFromString("KEYCODE_" + rest.toUpperCase());
                        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
                        break;
                    }
                    case "back":
                        activity.onBackPressed();
                        break;
                    case "open":
                        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(rest)));
                        break;
                    case "scan":
                        StandInCamera.show(new File(rest));
                        break;
                    default:
                        System.out.println("commands: tap LABEL | type LABEL TEXT | key CODE | back | open URI | scan FILE | quit");
                        continue;
                }
                settle(activity);
                show(activity);
            }
        }

        /**
         * Lets the app's background work and frames run for a moment, starts requested services and
         * answers a permission request as a user who allows it.
         */
        private void settle(Activity activity) throws InterruptedException {
            for (int i = 0; i < 20; i++) {
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                if (request != null && request != answered) {
                    answered = request;
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                    System.out.println("[permission] allowed " + String.join(", ", request.requestedPermissions));
                    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                            new int[request.requestedPermissions.length]);
                }
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Intent start;
                while ((start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                    startService(start);
                }
            }
        }

        @SuppressWarnings("unchecked")
        private void startService(Intent start) {
            String name = start.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service != null && shadowOf(service.get()).isStoppedBySelf()) {
                // A service that stopped itself is gone, as on a device: the next start makes a new one.
                service.destroy();
                service = null;
            }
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

        private static List<SemanticsTree.Entry> nodes(Activity activity) {
            List<View> roots = new ArrayList<>();
            roots.add(activity.getWindow().getDecorView());
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    roots.add(dialog.getWindow().getDecorView());
                }
            }
            List<SemanticsTree.Entry> nodes = new ArrayList<>();
            for (View root : roots) {
                collect(root, nodes);
            }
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

        private static SemanticsTree.Entry find(Activity activity, String label, boolean editable) {
            for (SemanticsTree.Entry node : nodes(activity)) {
                // A text field reads "LABEL VALUE": its label is what its text starts with.
                if ((!editable || node.isEditable()) && (label.equals(node.getText())
                        || label.equals(node.getContentDescription())
                        || editable && node.getText().startsWith(label + " "))) {
                    return node;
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
            System.out.println("---- " + activity.getClass().getSimpleName());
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
            System.out.println("----");
        }
    }
}
