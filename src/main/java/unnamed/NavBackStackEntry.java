/*
 * Holds a destination, its arguments and an id for one back-stack entry. The two-argument
 * constructor generates the id as a random UUID string.
 */
package unnamed;

import android.os.Bundle;

import java.util.UUID;

/** androidx.navigation.NavBackStackEntry: one visit of a destination on the back stack. */
public class NavBackStackEntry {
    public final NavDestination destination;
    public final Bundle arguments;
    /**
     * The id only appears in toString. equals is not overridden, so entries are compared by
     * reference even when their ids match.
     */
    public final String id;

    public NavBackStackEntry(NavDestination destination, Bundle arguments, String id) {
        this.destination = destination;
        this.arguments = arguments;
        this.id = id;
    }

    public NavBackStackEntry(NavDestination destination, Bundle arguments) {
        this(destination, arguments, UUID.randomUUID().toString());
    }

    public final NavDestination getDestination() {
        return destination;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    @Override
    public String toString() {
        // Prints the id followed by the destination's own toString.
        return "NavBackStackEntry(" + id + ") " + destination;
    }
}
