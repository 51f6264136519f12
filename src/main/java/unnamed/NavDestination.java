package unnamed;

/**
 * androidx.navigation.NavDestination: one place of the graph, handled by the navigator named
 * navigatorName, reached by route.
 */
public class NavDestination {
    public final String navigatorName;
    public String route;
    public int id;

    public NavDestination(String navigatorName) {
        this.navigatorName = navigatorName;
    }

    /** Takes the navigator's name from its NavigatorName annotation. */
    public NavDestination(NavigatorBase navigator) {
        this(NavigatorBase.nameOf(navigator.getClass()));
    }

    public final String getRoute() {
        return route;
    }

    public final void setRoute(String route) {
        this.route = route;
        this.id = route == null ? 0 : ("android-app://androidx.navigation/" + route).hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + navigatorName + ") route=" + route;
    }
}
