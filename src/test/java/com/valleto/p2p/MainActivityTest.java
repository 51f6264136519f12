package com.valleto.p2p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.valleto.p2p.service.WalkieService;
import com.valleto.stubs.StandInRunner;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ComposeContentView;
import unnamed.SemanticsTree;

/** The start: the permission prompt, then home, whose entries open their routes, and back. */
@RunWith(StandInRunner.class)
public class MainActivityTest {
    private static List<SemanticsTree.Entry> screen(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((ComposeContentView) content.getChildAt(0)).getSemanticsNodes();
    }

    private static List<String> texts(MainActivity activity) {
        return screen(activity).stream().map(SemanticsTree.Entry::getText).collect(Collectors.toList());
    }

    private static void tap(MainActivity activity, String label) {
        assertTrue(screen(activity).stream().filter(e -> label.equals(e.getText())).findFirst().orElseThrow().click());
    }

    @Test
    public void grantingThePermissionShowsHomeAndStartsTheServiceAndRoutesGoBack() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        String grant = activity.getString(R.string.permissions_grant);
        String join = activity.getString(R.string.home_join_group);
        assertTrue(texts(activity).contains(grant));

        tap(activity, grant);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        assertTrue(texts(activity).contains(join));
        assertEquals(WalkieService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        tap(activity, join);
        assertFalse(texts(activity).contains(join));
        activity.onBackPressed();
        assertTrue(texts(activity).contains(join));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
