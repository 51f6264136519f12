package unnamed;

import android.os.Bundle;

/** NavBackStackEntry as the navigation code names it: V is the destination. */
public class jv1 extends NavBackStackEntry {
    public final NavDestination V;

    public jv1(NavDestination destination, Bundle arguments) {
        super(destination, arguments);
        this.V = destination;
    }
}
