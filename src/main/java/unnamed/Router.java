package unnamed;

import java.util.ArrayDeque;

/**
 * androidx.navigation.NavHostController as the app's screens use it: navigate(route, options)
 * with options that may pop the stack first; target queues routes asked for before the host runs.
 */
public final class Router extends ew1 {
    public final ArrayDeque target = new ArrayDeque();

    public Router(String startRoute) {
        super(startRoute);
    }

    public static void navigateTo(Router router, String route) {
        ew1.b(router, route);
    }

    /** navigate(route) { ... }: the block fills a NavOptionsBuilder (single top, pop up to a route). */
    public final void navigate(String route, kotlin.jvm.functions.Function1 builder) {
        NavOptionsBuilder options = new NavOptionsBuilder();
        if (builder != null) {
            builder.invoke(options);
        }
        String popUpTo = options.popUpToRoute;
        if (popUpTo != null) {
            while (b.f.size() > 1 && !popUpTo.equals(((jv1) b.f.last()).V.getRoute())) {
                b.f.removeLast();
            }
            if (options.popUpToInclusive && b.f.size() > 1) {
                b.f.removeLast();
            }
        }
        if (options.launchSingleTop && route.equals(getCurrentRoute())) {
            changed();
            return;
        }
        ew1.b(this, route);
    }
}
