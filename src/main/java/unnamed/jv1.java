package unnamed;

import android.os.Bundle;

/** NavBackStackEntry as the navigation code names it: V is the destination, d0 its lifecycle. */
public class jv1 extends NavBackStackEntry implements androidx.lifecycle.LifecycleOwner {
    public final NavDestination V;
    public final LifecycleRegistry d0 = new LifecycleRegistry(this);

    @Override
    public LifecycleRegistry getLifecycle() {
        return d0;
    }

    public jv1(NavDestination destination, Bundle arguments) {
        super(destination, arguments);
        this.V = destination;
    }
}
