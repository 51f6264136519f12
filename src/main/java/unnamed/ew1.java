package unnamed;

import android.net.Uri;
import android.os.Bundle;

import kotlin.collections.ArrayDeque;

/**
 * androidx.navigation.NavController over string routes: b.f is the back queue, f the back-press
 * callback it keeps enabled while more than one screen is on the queue (g: enabled at all),
 * c() pops, b(controller, route) navigates, d(controller) navigates up. The top entry is also held
 * in a state (current), so a composition that reads it recomposes on navigation.
 */
public class ew1 {
    /** The controller's back-stack holder (NavControllerImpl): f is the queue, bottom first. */
    public static final class Impl {
        public final ArrayDeque f = new ArrayDeque();
    }

    public final Impl b = new Impl();
    public final rl f;
    public boolean g = true;
    public final StateHolder2 current;

    public ew1(String startRoute) {
        this.f = new rl(false, () -> {
            c();
            return kotlin.Unit.INSTANCE;
        });
        jv1 start = entryFor(startRoute);
        b.f.addLast(start);
        this.current = Preconditions2.createState(start);
    }

    /** The route of the screen on top. */
    public final String getCurrentRoute() {
        return ((jv1) b.f.last()).V.getRoute();
    }

    static jv1 entryFor(String route) {
        NavDestination destination = new NavDestination("composable");
        Bundle arguments = new Bundle();
        int query = route.indexOf('?');
        if (query >= 0) {
            Uri uri = Uri.parse("walkie://route/" + route);
            for (String name : uri.getQueryParameterNames()) {
                arguments.putString(name, uri.getQueryParameter(name));
            }
        }
        destination.setRoute(route);
        return new jv1(destination, arguments);
    }

    /** popBackStack: drops the top screen unless it is the last one; true when one was dropped. */
    public final boolean c() {
        if (b.f.size() <= 1) {
            return false;
        }
        b.f.removeLast();
        changed();
        return true;
    }

    /** navigate(destination, args, navOptions, extras): the destination goes on top, after the pops navOptions asks for. */
    public final void navigate(NavDestination destination, Bundle args, NavOptions navOptions, Object extras) {
        if (navOptions != null && navOptions.popUpToRoute != null) {
            while (b.f.size() > 1 && !navOptions.popUpToRoute.equals(getCurrentRoute())) {
                b.f.removeLast();
            }
            if (navOptions.popUpToInclusive && b.f.size() > 1) {
                b.f.removeLast();
            }
        }
        if (navOptions != null && navOptions.singleTop && destination.getRoute() != null && destination.getRoute().equals(getCurrentRoute())) {
            changed();
            return;
        }
        b.f.addLast(new jv1(destination, args == null ? new Bundle() : args));
        changed();
    }

    public static void b(ew1 controller, String route) {
        controller.b.f.addLast(entryFor(route));
        controller.changed();
    }

    public static boolean d(ew1 controller) {
        return controller.c();
    }

    final void changed() {
        current.setValue(b.f.last());
        int screens = 0;
        for (Object entry : b.f) {
            if (!(((jv1) entry).V instanceof aw1)) {
                screens++;
            }
        }
        f.g(g && screens > 1);
    }
}
