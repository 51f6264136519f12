/*
 * Checks two AndroidX pieces under Robolectric with a plain Application. The first test builds an
 * activity whose constructor wires a permissions result launcher by hand: it registers a key, puts
 * a ResultObserver into a ConnectionHolder tied to the activity's lifecycle registry, and binds a
 * ResultLauncher to the same key. The test then shows that a permission result is delivered while
 * the activity is started, held while it is stopped, and delivered on restart. After destruction,
 * nothing handles that request code. The second test attaches a DialogNavigator to a
 * NavigatorState, navigates three entries and pops back to the middle one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** AndroidX copies: the permission launcher as MainActivity registers it, and DialogNavigator. */
@RunWith(RobolectricTestRunner.class)
// A plain application: these parts run without the container WalkieApp builds.
@Config(application = Application.class)
public class AndroidXTest {
    /** MainActivity's constructor registration (MainActivity is not in the build yet). */
    public static class PermissionActivity extends BaseActivity {
        /**
         * Collects each value the callback's onSuccess receives, in arrival order; the test reads
         * its size to tell delivered results from held ones.
         */
        final List<Object> results = new ArrayList<>();
        final ResultLauncher launcher;

        public PermissionActivity() {
            PermissionsContract contract = new PermissionsContract((byte) 3);
            ResultCallback callback = new ResultCallback() {
                public void onSuccess(Object result) {
                    results.add(result);
                }

                public void onFailure(Throwable t) {
                }
            };
            // getAndIncrement gives each registration that uses this counter a distinct key, such
            // as "activity_rq#0" and then "activity_rq#1".
            String key = "activity_rq#" + nextRequestCode.getAndIncrement();
            resultRegistry.registerKey(key);
            ConnectionHolder container = new ConnectionHolder(lifecycleRegistry);
            ResultObserver observer = new ResultObserver(resultRegistry, key, callback, contract);
            // The observer is subscribed through the container's lifecycle client and recorded in
            // its pending list, and the container is then stored under the same key in the
            // registry.
            container.client.addObserver(observer);
            container.pending.add(observer);
            resultRegistry.keyToLifecycleContainers.put(key, container);
            // The launcher shares the observer's registry, key and contract, so a launch and its
            // result meet under one key.
            launcher = new ResultLauncher(resultRegistry, key, contract, (byte) 0);
        }
    }

    @Test
    public void permissionResultsReachTheLauncherWhileStartedAndWaitWhileStopped() {
        // setup() takes the activity through create, start and resume, so the observer sees a
        // started lifecycle before the launch.
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class).setup();
        PermissionActivity activity = controller.get();
        String[] asked = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
        activity.launcher.launch(asked);
        // The request code is read back from the shadow's last permission request, so the results
        // below answer that same request.
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        int[] grants = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED};

        // Grants line up with asked by index: RECORD_AUDIO is granted and CAMERA is denied, so the
        // expected result is one map {RECORD_AUDIO=true, CAMERA=false}.
        activity.onRequestPermissionsResult(code, asked, grants);
        Map<String, Boolean> expected = new LinkedHashMap<>();
        expected.put(Manifest.permission.RECORD_AUDIO, true);
        expected.put(Manifest.permission.CAMERA, false);
        assertEquals(List.of(expected), activity.results);

        controller.pause().stop();
        // A result that arrives while stopped is not delivered, so the count stays 1; start() then
        // delivers it and the count becomes 2.
        activity.onRequestPermissionsResult(code, asked, grants);
        assertEquals(1, activity.results.size());
        controller.start();
        assertEquals(2, activity.results.size());

        controller.pause().stop().destroy();
        // false from dispatchResult means no handler is left for this code once the activity is
        // destroyed.
        assertFalse(activity.resultRegistry.dispatchResult(code, 0, null));
    }

    @Test
    public void poppingADialogLeavesOnlyItInTransition() {
        DialogNavigator navigator = new DialogNavigator();
        NavigatorState state = new NavigatorState();
        navigator.onAttach(state);
        NavDestination destination = navigator.createDestination();
        NavBackStackEntry home = state.createBackStackEntry(destination, null);
        NavBackStackEntry invite = state.createBackStackEntry(destination, null);
        NavBackStackEntry confirm = state.createBackStackEntry(destination, null);
        // All three entries share one destination and are pushed in order, so the back stack reads
        // home, invite, confirm.
        navigator.navigate(List.of(home, invite, confirm), null);
        assertEquals(List.of(home, invite, confirm), state.backStack.getValue());

        // Popping to invite without keeping it removes invite and confirm and leaves only home.
        // Only invite, and not confirm, is reported as in transition.
        navigator.popBackStackTo(invite, false);
        assertEquals(List.of(home), state.backStack.getValue());
        assertEquals(Set.of(invite), state.transitionsInProgress.getValue());
    }
}
