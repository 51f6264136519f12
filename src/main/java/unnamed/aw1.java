package unnamed;

/** androidx.navigation.NavGraph: the destination that holds the others; its entries are not screens. */
public class aw1 extends NavDestination {
    public aw1(String route) {
        super("navigation");
        setRoute(route);
    }
}
